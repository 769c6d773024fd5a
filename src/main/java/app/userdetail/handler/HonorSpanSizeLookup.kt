package app.userdetail.handler

import androidx.recyclerview.widget.GridLayoutManager
import com.welvavan.potato.fragment.userdetail.HonorFragment

internal class HonorSpanSizeLookup(private val honorFragment: HonorFragment) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // String items take 4 spans, all others 1; position must index adapter.items.
        return if (honorFragment.adapter.items[position] is String) 4 else 1
    }
}
