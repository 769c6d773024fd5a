/*
 * Relays FileDownloader listener events to the DownloadCallback that DownloadManager stores under
 * each task's id, and logs every event first. Each override reads the callback map through
 * DownloadManager.getCallbacks on the manager given at construction and looks up task.getId().
 * When no callback is registered, nothing further happens. Status events go to onStatusChanged,
 * and byte counts go to onProgress as a whole percentage. On completion the task is also removed
 * from the manager's url-keyed task map, so a later download of that url builds a fresh task.
 */
package app.callback;

import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * Forwards download events to the callback registered for the task id.
 * For svga downloads only progress, completion and errors are forwarded.
 */
public class DownloadListener extends com.liulishuo.filedownloader.FileDownloadListener {

    /**
     * Manager whose callback and task maps every event reads; it is set once in the constructor.
     */
    public final DownloadManager downloadManager;


    public DownloadListener(DownloadManager manager) {
        downloadManager = manager;
    }


    @Override
    public void connected(BaseDownloadTask task, String etag, boolean fromBreakpoint, int soFarBytes, int totalBytes) {
        // The superclass connected() runs first. The event is logged before the svga check, so
        // svga tasks are still logged.
        super.connected(task, etag, fromBreakpoint, soFarBytes, totalBytes);
        Log.i("czhhhh-connected", task.getUrl() + "(" + task.getStatus() + ")");
        // Only the url suffix is tested, so a url with a query string after .svga does not match
        // and is forwarded like any other.
        if (task.getUrl().endsWith("svga")) {
            return;
        }
        // The map is raw, so the value is cast to DownloadCallback. A missing id gives null and
        // the event is dropped.
        if (DownloadManager.getCallbacks(downloadManager).get(task.getId()) != null) {
            ((DownloadManager.DownloadCallback) DownloadManager.getCallbacks(downloadManager).get(task.getId())).onStatusChanged(task);
        }
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("czhhhh-pending", task.getUrl() + "(" + task.getStatus() + ")");
        if (task.getUrl().endsWith("svga")) {
            return;
        }
        if (DownloadManager.getCallbacks(downloadManager).get(task.getId()) != null) {
            ((DownloadManager.DownloadCallback) DownloadManager.getCallbacks(downloadManager).get(task.getId())).onStatusChanged(task);
        }
    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("czhhhh-progress", task.getUrl() + "(" + task.getStatus() + ")");
        // There is no svga check here. Float division gives the percentage: 512 of 2048 bytes is
        // 0.25 * 100 = 25, and the cast truncates, so 2047 of 2048 gives 99. A totalBytes of 0
        // yields NaN or Infinity, which casts to 0 or Integer.MAX_VALUE.
        if (DownloadManager.getCallbacks(downloadManager).get(task.getId()) != null) {
            ((DownloadManager.DownloadCallback) DownloadManager.getCallbacks(downloadManager).get(task.getId())).onProgress((int) ((soFarBytes / Float.valueOf(totalBytes)) * 100));
        }
    }

    @Override
    public void completed(BaseDownloadTask task) {
        Log.i("czhhhh-completed", task.getUrl() + "(" + task.getStatus() + ")");
        if (DownloadManager.getCallbacks(downloadManager).get(task.getId()) != null) {
            ((DownloadManager.DownloadCallback) DownloadManager.getCallbacks(downloadManager).get(task.getId())).onStatusChanged(task);
            // task.getUrl() is the encoded url that DownloadManager used as the key, so this
            // removal matches it. It happens only when a callback was found for the id.
            DownloadManager.getTasks(downloadManager).remove(task.getUrl());
        }
    }

    @Override
    public void started(BaseDownloadTask task) {
        // As in connected(), super.started runs before logging.
        super.started(task);
        Log.i("czhhhh-started", task.getUrl() + "(" + task.getStatus() + ")");
        if (task.getUrl().endsWith("svga")) {
            return;
        }
        if (DownloadManager.getCallbacks(downloadManager).get(task.getId()) != null) {
            ((DownloadManager.DownloadCallback) DownloadManager.getCallbacks(downloadManager).get(task.getId())).onStatusChanged(task);
        }
    }

    @Override
    public void warn(BaseDownloadTask task) {
        Log.i("czhhhh-warn", task.getUrl() + "(" + task.getStatus() + ")");
        if (task.getUrl().endsWith("svga")) {
            return;
        }
        if (DownloadManager.getCallbacks(downloadManager).get(task.getId()) != null) {
            ((DownloadManager.DownloadCallback) DownloadManager.getCallbacks(downloadManager).get(task.getId())).onStatusChanged(task);
        }
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i("czhhhh-paused", task.getUrl() + "(" + task.getStatus() + ")");
        if (task.getUrl().endsWith("svga")) {
            return;
        }
        if (DownloadManager.getCallbacks(downloadManager).get(task.getId()) != null) {
            ((DownloadManager.DownloadCallback) DownloadManager.getCallbacks(downloadManager).get(task.getId())).onStatusChanged(task);
        }
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        Log.i("czhhhh-error", task.getUrl() + "(" + task.getStatus() + ")");
        // Errors are forwarded for svga tasks too, through onStatusChanged, and the Throwable is
        // not passed on.
        if (DownloadManager.getCallbacks(downloadManager).get(task.getId()) != null) {
            ((DownloadManager.DownloadCallback) DownloadManager.getCallbacks(downloadManager).get(task.getId())).onStatusChanged(task);
        }
    }

}
