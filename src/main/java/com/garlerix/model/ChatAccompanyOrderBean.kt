package com.garlerix.model

/**
 * The order card that a private chat message carries as JSON in its content. orderStatus is the
 * server's status (0 pending, 1 in service, 2 cancelled, 3 awaiting evaluation); localState keeps
 * what this side already did with the card, and is written back with the message.
 */
class ChatAccompanyOrderBean {
    var orderSn: String = ""
    var orderStatus: Int = 0
    var title: String = ""
    var placeUserId: String = ""
    var placeOrderInfo: List<String>? = null
    var targetOrderInfo: List<String>? = null
    var isApplyCancelOrder: Boolean = false
    var localState: Int = 0

    fun setIsReceivedOrderAwaitState() { localState = RECEIVED_ORDER_AWAIT }
    fun setIsRejectOrderApplyCancelInServiceState() { localState = REJECT_APPLY_CANCEL }
    fun setIsAgreeOrderApplyCancelInServiceState() { localState = AGREE_APPLY_CANCEL }
    fun setIsCompleteOrderInServiceState() { localState = COMPLETE_ORDER }
    fun setIsRestartServiceInServiceState() { localState = RESTART_SERVICE }
    fun setIsServiceLaterInServiceState() { localState = SERVICE_LATER }
    fun setIsInviteCustomerEvaluateServiceEndState() { localState = INVITE_EVALUATE }

    fun isRejectOrderApplyCancelInServiceState() = localState == REJECT_APPLY_CANCEL
    fun isInServiceLater() = localState == SERVICE_LATER
    fun isInviteCustomerEvaluateServiceEndState() = localState == INVITE_EVALUATE

    /** A handled result replaces the status actions; serving later and invited evaluation do not. */
    fun isShowLocalHandleResultState() = localState in RECEIVED_ORDER_AWAIT..RESTART_SERVICE

    companion object {
        const val RECEIVED_ORDER_AWAIT = 1
        const val REJECT_APPLY_CANCEL = 2
        const val AGREE_APPLY_CANCEL = 3
        const val COMPLETE_ORDER = 4
        const val RESTART_SERVICE = 5
        const val SERVICE_LATER = 6
        const val INVITE_EVALUATE = 7
    }
}
