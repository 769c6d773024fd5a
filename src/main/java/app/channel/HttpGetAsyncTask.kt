/*
 * run() performs the GET on a pool thread and stores the body. post() then reports success with
 * that body, or calls onError when the body is null.
 */
package app.channel

class HttpGetAsyncTask(
    private val url: String?,
    private val listener: AsyncHttpUtil.HttpResponseListener?
) : AsyncHttpUtil.AsyncRunnable() {

    var content: String? = null

    override fun post() {
        if (listener != null && content != null) {
            listener.onSuccess(content)
        } else {
            listener?.onError()
        }
    }

    override fun run() {
        content = AsyncHttpUtil.httpGet(url)
    }
}
