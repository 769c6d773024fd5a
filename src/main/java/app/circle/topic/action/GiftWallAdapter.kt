/*
 * Shows a list of MyGiftBean in cells built in code, with no layout file. Each cell is a vertical
 * LinearLayout holding a 144 by 144 picture loaded through Glide above a centred line of name and
 * count. setData replaces the list and redraws every cell.
 */
package app.circle.topic.action

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welvavan.http.model.userdetail.MyGiftBean

/** The gift wall of a user's page: each received gift with its picture, name and count. */
class GiftWallAdapter : RecyclerView.Adapter<GiftWallAdapter.ViewHolder>() {

    private val gifts = mutableListOf<MyGiftBean>()

    fun setData(data: List<MyGiftBean>) {
        gifts.clear()
        gifts.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = gifts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val cell = LinearLayout(parent.context)
        cell.orientation = LinearLayout.VERTICAL
        cell.gravity = Gravity.CENTER_HORIZONTAL
        cell.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val image = ImageView(parent.context)
        // The 144 is in pixels, not dp, so the picture's size on screen changes with the screen's
        // density.
        cell.addView(image, LinearLayout.LayoutParams(144, 144))
        val text = TextView(parent.context)
        text.gravity = Gravity.CENTER
        cell.addView(text)
        return ViewHolder(cell, image, text)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val gift = gifts[position]
        Glide.with(holder.image).load(gift.giftImage).into(holder.image)
        // A gift named Rose with giftNum 3 reads "Rose x3".
        holder.text.text = "${gift.giftName} x${gift.giftNum}"
    }

    class ViewHolder(itemView: LinearLayout, val image: ImageView, val text: TextView) : RecyclerView.ViewHolder(itemView)
}
