package app.base

import com.weltaza.voice.Activity.FrameActivity.BaseApplication

/** The application under the name AgreementListener uses. */
typealias AppCore = BaseApplication
