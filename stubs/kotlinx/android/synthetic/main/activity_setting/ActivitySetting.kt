// Stand-in for the views that the Kotlin Android Extensions plugin (kotlinx.android.synthetic,
// gone from Kotlin 2) generated for layout activity_setting: one property per view id read.
package kotlinx.android.synthetic.main.activity_setting

import android.app.Activity
import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.weltaza.voice.R

val Activity.sw_set_push: Switch get() = findViewById(R.id.sw_set_push)
val Activity.sw_floatball: Switch get() = findViewById(R.id.sw_floatball)
val Activity.sw_keepscreen: Switch get() = findViewById(R.id.sw_keepscreen)
val Activity.sw_message_notify: Switch get() = findViewById(R.id.sw_message_notify)
val Activity.tv_cache: TextView get() = findViewById(R.id.tv_cache)
val Activity.tv_version: TextView get() = findViewById(R.id.tv_version)
val Activity.ll_check_update: View get() = findViewById(R.id.ll_check_update)
