package com.welvavan.potato.activity.order.delegate

import android.view.View
import app.databinding.OrderCardBinding
import com.welvavan.http.model.order.OrderBean

/**
 * Fills the order card (layout_order_card) that the evaluate and appeal screens show above their
 * form: the skill, the rounds and the price of the order, and the card's title.
 */
class OrderCardDelegate {

    var binding: OrderCardBinding? = null

    fun attach(binding: OrderCardBinding) {
        this.binding = binding
    }

    /** The card of this order under the given title. */
    fun bind(order: OrderBean, title: String) {
        bindData(order)
        binding?.run {
            appealHint.text = title
            titleGroup.visibility = View.VISIBLE
        }
    }

    /** The card of this order; nothing while the order is unknown. */
    fun bindData(order: OrderBean?) {
        val binding = binding ?: return
        order ?: return
        binding.userNameText.text = order.skillName
        binding.gameCountText.text = "x${order.quantity}"
        binding.orderPriceText.text = "${order.price}钻"
    }
}
