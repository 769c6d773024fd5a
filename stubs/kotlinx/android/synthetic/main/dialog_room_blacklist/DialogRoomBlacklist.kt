// Stand-in for the views that the Kotlin Android Extensions plugin (kotlinx.android.synthetic,
// gone from Kotlin 2) generated for layout dialog_room_blacklist: one property per view id read.
package kotlinx.android.synthetic.main.dialog_room_blacklist

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.weltaza.voice.R

val Fragment.refresh_header: MaterialHeader get() = requireView().findViewById(R.id.refresh_header)
val Fragment.swipeRefreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayout)
val Fragment.rv_blacklist: RecyclerView get() = requireView().findViewById(R.id.rv_blacklist)
