/*
 * Function object that, when invoked, passes its card message to the adapter's
 * applyRefuseListener, if that listener is set.
 */
package com.welvavan.potato.view.adapter.union

import com.welvavan.http.model.union.UnionMessage

internal class CardDefaultCallbackLambda(
    private val adapter: UnionMessageAdapter,
    private val cardMessage: UnionMessage.CardMessage
) : () -> Unit {
    override operator fun invoke() {
        adapter.applyRefuseListener?.invoke(cardMessage)
    }
}
