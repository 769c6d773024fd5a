/*
 * Supplies emotion icons to an AdapterView and reports taps through doClick. getView inflates a
 * row only when no recycled view is given, and it keeps the row's ViewHolder in the view tag so
 * reuse skips findViewById. Each bind records the current emotion, so the throttled click handler
 * sends whichever emotion that reused view shows now.
 */
package app.room.emotion

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import app.text.setThrottledClickListener
import com.welvavan.http.model.room.Emotion
import com.weltaza.voice.R
import com.bumptech.glide.Glide

class EmotionAdapter(val doClick: (Emotion) -> Unit) : BaseAdapter() {

  /**
   * The adapter owns this copy. setData clears and refills it, so later changes to the caller's
   * list do not show up here.
   */
  private val data = ArrayList<Emotion>()

  override fun getCount(): Int {
    return data.size
  }

  override fun getItem(position: Int): Any {
    return data[position]
  }

  override fun getItemId(position: Int): Long {
    // Positions serve as ids, so ids are not stable across setData.
    return position.toLong()
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val view: View
    val viewHolder: ViewHolder
    if (convertView == null) {
      view = LayoutInflater.from(parent.context).inflate(R.layout.item_emotion, parent, false)
      viewHolder = ViewHolder(doClick)
      viewHolder.bindView(view)
      view.tag = viewHolder
    } else {
      view = convertView
      viewHolder = convertView.tag as ViewHolder
    }
    viewHolder.bind(data[position])
    return view
  }

  fun setData(data: List<Emotion>) {
    this.data.clear()
    this.data.addAll(data)
    notifyDataSetChanged()
  }

  inner class ViewHolder(private val doClick: (Emotion) -> Unit) {
    private var current: Emotion? = null

    private lateinit var ivEmotion: ImageView

    fun bindView(view: View) {
      ivEmotion = view.findViewById(R.id.iv_emotion)
      ivEmotion.setThrottledClickListener {
        current?.let { doClick.invoke(it) }
      }
    }

    // Loads the emotion icon at 160x160, with a default image while loading.
    fun bind(data: Emotion) {
      current = data
      Glide.with(ivEmotion).asBitmap().load(data.iconUrl)
        .placeholder(R.drawable.ic_default_present).override(160, 160).into(ivEmotion)
    }
  }
}
