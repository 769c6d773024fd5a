package com.welvavan.potato.activity.order.delegate

import app.databinding.OrderCardBinding
import com.welvavan.http.model.order.OrderBean
import order.evaluate.binding.OrderDetailBinder

/**
 * The order card (layout_order_card) that the evaluate and appeal screens show above their form;
 * OrderDetailBinder fills it: the other side of the order, the skill, the rounds, the coupons and the price.
 */
class OrderCardDelegate {

    private val binder = OrderDetailBinder()

    var binding: OrderCardBinding? = null
        set(value) {
            field = value
            value?.let { binder.attach(it) }
        }

    fun attach(binding: OrderCardBinding) {
        this.binding = binding
    }

    /** The card of this order under the given title. */
    fun bind(order: OrderBean, title: String) {
        if (binding != null) binder.bind(order, title)
    }

    /** The card of this order, with no title; nothing while the order is unknown. */
    fun bindData(order: OrderBean?) {
        if (binding != null && order != null) binder.bind(order)
    }
}
