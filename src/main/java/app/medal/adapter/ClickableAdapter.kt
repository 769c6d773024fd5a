/*
 * Base RecyclerView adapter that holds an optional item click listener and inflates row layouts
 * into a parent without attaching them; setClickHandler wraps a position lambda so it runs on long
 * clicks.
 */
package app.medal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.text.OnRecyclerItemClickListener

abstract class ClickableAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var itemClickListener: OnRecyclerItemClickListener? = null

    fun setClickHandler(listener: (Int) -> Unit) {
        this.itemClickListener = ItemClickCallbackAdapter(listener)
    }

    fun inflateItem(resId: Int, parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(resId, parent, false)
    }

}
