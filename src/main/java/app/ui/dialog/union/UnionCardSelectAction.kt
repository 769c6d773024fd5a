/*
 * Sends the chosen card message to callRequestAuditJoinUnion with true as its first argument.
 */
package app.ui.dialog.union

import com.welvavan.http.model.union.UnionMessage
import com.welvavan.potato.view.dialog.union.UnionMessageDialog

class UnionCardSelectAction(private val dialog: UnionMessageDialog) : (UnionMessage.CardMessage) -> Unit {
    override fun invoke(message: UnionMessage.CardMessage) {
        dialog.callRequestAuditJoinUnion(true, message)
    }
}
