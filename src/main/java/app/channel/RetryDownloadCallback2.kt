package app.channel

/**
 * 实现 AsyncHttpUtil.HttpResponseListener 接口的回调类，用于处理下载过程中的错误重试逻辑
 *
 * @param delegate 代理的 HttpResponseListener，用于处理成功或失败的回调
 * @param retryCount 当前的重试次数，决定是否需要继续重试
 * @param url 下载的 URL 地址，用于重新发起请求
 * @param data 下载的请求数据
 * @param retryDelay 重试的延迟时间
 */
class RetryDownloadCallback2(
  private val delegate: AsyncHttpUtil.HttpResponseListener,
  private val retryCount: Int,
  private val url: String,
  private val data: ByteArray,
  private val retryDelay: Int
) : AsyncHttpUtil.HttpResponseListener {

  /**
   * 当下载请求出错时调用
   * 如果重试次数大于 0，则延迟重试下载；否则，通知代理错误
   */
  override fun onError() {
    // A retryCount of zero or below sends the error straight to the delegate.
    if (retryCount > 0) {
      // Otherwise the delegate is not told of this error, and a retry is scheduled after
      // retryDelay.
      AsyncHttpUtil.postDelayed(RetryBytesTask(this), retryDelay.toLong())
    } else {
      delegate.onError()
    }
  }

  /**
   * 当下载请求成功时调用
   * 通知代理成功，并传递响应字符串 r
   *
   * @param r 下载成功的响应字符串
   */
  override fun onSuccess(r: String?) {
    // Success passes through unchanged.
    delegate.onSuccess(r)
  }
}
