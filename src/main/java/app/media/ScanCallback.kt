/*
 * Receives progress and completion notices from a music scan.
 */
package app.media

interface ScanCallback {
    /**
     * 加载进度
     */
    fun onProgress()

    /**
     * 加载完成
     */
    fun finish()
}
