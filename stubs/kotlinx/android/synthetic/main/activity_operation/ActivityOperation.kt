// Stand-in for the views that the Kotlin Android Extensions plugin (kotlinx.android.synthetic,
// gone from Kotlin 2) generated for layout activity_operation: one property per view id read.
package kotlinx.android.synthetic.main.activity_operation

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.weltaza.voice.R

val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.cl_toolbar: View get() = findViewById(R.id.cl_toolbar)
val Activity.cl_toolbar_2: View get() = findViewById(R.id.cl_toolbar_2)
val Activity.iv_share: View get() = findViewById(R.id.iv_share)
val Activity.iv_share_2: View get() = findViewById(R.id.iv_share_2)
val Activity.iv_back: View get() = findViewById(R.id.iv_back)
val Activity.iv_back_2: View get() = findViewById(R.id.iv_back_2)
val Activity.pb: View get() = findViewById(R.id.pb)
