package app.userdetail.handler

import androidx.recyclerview.widget.GridLayoutManager
import com.welvavan.potato.fragment.userdetail.HonorFragment

internal class HonorSpanSizeLookup(private val honorFragment: HonorFragment) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // String items take 4 spans, all others 1; position must index mHonorAdapter.items.
        return if (honorFragment.mHonorAdapter.items[position] is String) 4 else 1
    }
}
