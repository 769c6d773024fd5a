/*
 * A fixed list of gift amounts for the gift dialog: setupData fills it, each row shows one amount,
 * and a tap hands that amount to onSelect.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.room.dialog.GiftSelectorViewHolder
import com.weltaza.voice.R

/** The gift dialog's amount list; -1 ("全部") sends a whole backpack stack. onSelect gets the amount. */
class GiftNumSelectorAdapter(private val onSelect: (Int) -> Unit) : RecyclerView.Adapter<GiftSelectorViewHolder>() {
    private val amounts = ArrayList<Int>()

    fun setupData() {
        amounts.clear()
        // The rows show top to bottom in this order, with the whole-stack entry first; until
        // setupData runs, the list is empty and no row shows.
        amounts.addAll(listOf(-1, 1314, 520, 188, 99, 66, 10, 1))
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GiftSelectorViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.room_gift_dialog_num_item, parent, false))

    override fun onBindViewHolder(holder: GiftSelectorViewHolder, position: Int) {
        val amount = amounts[position]
        holder.numView?.text = if (amount == -1) "全部" else amount.toString()
        // The amount is captured when the row is bound, so a tap passes the same value the row
        // shows.
        holder.itemView.setOnClickListener { onSelect(amount) }
    }

    override fun getItemCount() = amounts.size
}
