/*
 * Shows one CheckBox row per operate power in a RecyclerView, and PowerAdapter keeps the checked
 * power ids in a list that the confirm and close action classes reach through the dialog. The
 * layout is set and wired in the constructor, so the views exist as soon as the dialog is built.
 */
package com.welvavan.potato.view.dialog.union

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.text.setThrottledClickListener
import app.ui.dialog.union.PowerAuthConfirmAction
import app.ui.dialog.union.PowerAuthDismissAction
import com.welvavan.http.model.union.UnionDetailInfo.UnionOperatePower
import com.welvavan.potato.R

/**
 * Lets a chairman pick a senior's powers: one check row per operate power, the senior's current
 * powers (their codes) checked at the start. Confirm hands the checked power ids on.
 */
class UnionPowerAuthDialog(
    context: Context,
    operatePowers: List<UnionOperatePower>,
    guildPowers: List<String>
) : AppCompatDialog(context, R.style.AnimationDialogTheme) {

    /**
     * Kotlin runs initializers and init blocks in source order, so declaring this before init
     * means it is already built when init hands it to the RecyclerView.
     */
    val adapter = PowerAdapter(operatePowers, guildPowers)
    var confirmCallback: ((List<Int>) -> Unit)? = null
    var dismissAction: (() -> Unit)? = null

    init {
        setContentView(R.layout.dialog_union_power_auth)
        // Each !! throws during construction if the layout lacks the id.
        val rvPowers = findViewById<RecyclerView>(R.id.rv_powers)!!
        rvPowers.layoutManager = LinearLayoutManager(context)
        rvPowers.adapter = adapter
        findViewById<AppCompatTextView>(R.id.tv_close)!!.setThrottledClickListener(action = PowerAuthDismissAction(this))
        findViewById<AppCompatTextView>(R.id.tv_confirm)!!.setThrottledClickListener(action = PowerAuthConfirmAction(this))
    }

    fun setOnConfirmAction(action: (List<Int>) -> Unit) {
        confirmCallback = action
    }

    fun setOnDismissAction(action: () -> Unit) {
        dismissAction = action
    }

    /**
     * selectedPowerIds starts from the powers whose code is in guildPowers, matched by code but
     * stored by id. For example, powers with ids 3 and 5 and codes "a" and "b", with guildPowers
     * ["b"], start as [5]; ids checked later are appended.
     */
    class PowerAdapter(
        private val powers: List<UnionOperatePower>,
        guildPowers: List<String>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /** The checked power ids, in the order they were checked. */
        val selectedPowerIds = ArrayList<Int>(powers.filter { it.powerCode in guildPowers }.map { it.powerId })

        override fun getItemCount() = powers.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(CheckBox(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val power = powers[position]
            val box = holder.itemView as CheckBox
            // A recycled box still carries the previous row's listener, so clearing it first stops
            // the isChecked write below from adding or removing that row's id.
            box.setOnCheckedChangeListener(null)
            box.text = power.powerName
            box.isChecked = power.powerId in selectedPowerIds
            // Unchecking removes the id by value, dropping its first occurrence; checking appends
            // it.
            box.setOnCheckedChangeListener { _, checked ->
                if (checked) selectedPowerIds.add(power.powerId) else selectedPowerIds.remove(power.powerId)
            }
        }
    }
}
