/*
 * Holds REST paths for the order lifecycle: listing, placing, confirming, cancelling, serving,
 * cancellation requests, appeals, evaluations, detail and completed orders. The paths mix the
 * version segments 1.6 and 1.6.1, so each constant must be used exactly as written rather than
 * rebuilt from a shared prefix.
 */
package app.environment.map

object OrderPaths {
    const val orderListPath = "rest/accompany/1.6.1/order/list"
    const val placeOrderListPath = "rest/accompany/1.6.1/order/place/list"
    const val placeOrderCancelPath = "rest/accompany/1.6/order/place/cancel"
    const val orderConfirmPath = "rest/accompany/1.6/order/confirm"
    const val orderCancelPath = "rest/accompany/1.6/order/cancel"
    const val pendingOrderPath = "rest/accompany/1.6.1/order/pending"
    const val orderServicePath = "rest/accompany/1.6.1/order/service"
    const val cancelServicePath = "rest/accompany/1.6.1/order/cancel_service"
    const val applyCancelPath = "rest/accompany/1.6.1/order/place/apply_cancel"
    /**
     * Agree and reject share the order/cancel prefix with cancelApplyListPath.
     */
    const val cancelAgreePath = "rest/accompany/1.6.1/order/cancel/agree"
    const val cancelRejectPath = "rest/accompany/1.6.1/order/cancel/reject"
    const val placeCompletePath = "rest/accompany/1.6.1/order/place/complete"
    const val appealSubmitPath = "rest/accompany/1.6.1/order/appeal/submit"
    const val appealProgressRatePath = "rest/accompany/1.6.1/order/appeal/progress_rate"
    const val appealCancelPath = "rest/accompany/1.6.1/order/appeal/cancel"
    const val contactCustomerPath = "rest/accompany/1.6.1/order/appeal/contact_customer"
    /**
     * Holds the same string as appealProgressRatePath.
     */
    const val appealProgressRateCopyPath = "rest/accompany/1.6.1/order/appeal/progress_rate"
    const val inviteEvaluatePath = "rest/accompany/1.6.1/order/evaluate/invite"
    /**
     * Submit and detail use version 1.6, while inviteEvaluatePath uses 1.6.1.
     */
    const val evaluateSubmitPath = "rest/accompany/1.6/order/evaluate/submit"
    const val evaluateDetailPath = "rest/accompany/1.6/order/evaluate/detail"
    const val orderDetailPath = "rest/accompany/1.6/order/detail"
    const val cancelApplyListPath = "rest/accompany/1.6.1/order/cancel/apply_list"
    const val completedOrdersPath = "rest/accompany/1.6.1/order/completes"
}
