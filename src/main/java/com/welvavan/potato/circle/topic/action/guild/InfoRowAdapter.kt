package com.welvavan.potato.circle.topic.action.guild

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** One row of text on the information tab of a user's page; each section binder fills in its text. */
abstract class InfoRowAdapter : RecyclerView.Adapter<InfoRowAdapter.ViewHolder>() {

    abstract fun text(): String

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = TextView(parent.context)
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.setPadding(32, 24, 32, 24)
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.text = text()
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
