/*
 * Keeps one shared download registry on top of FileDownloader: a map from encoded url to task and
 * a map from task id to DownloadCallback, with a DownloadListener that reads both. download()
 * encodes the url, then either creates and starts a task the first time that url is seen or
 * restarts the stored one. It then registers the caller's callback under the task id. hasTask
 * applies the same encoding, so its lookups hit the same keys. initQueue binds the downloader
 * service, and destroy pauses all tasks, removes the listener initQueue stored and unbinds.
 */
package app.callback;

import android.text.TextUtils;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.BaseDownloadTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class DownloadManager {

    public HashMap<String, BaseDownloadTask> tasks;
    public HashMap<Integer, DownloadCallback> callbacks;
    /**
     * Created eagerly at class load. The constructor is public, so other instances with their own
     * maps can still exist.
     */
    public static DownloadManager instance = new DownloadManager();
    public com.liulishuo.filedownloader.FileDownloadListener listener;
    public com.liulishuo.filedownloader.FileDownloadConnectListener queue;

    public static DownloadManager getInstance() {
        return instance;
    }

    /**
     * Raw HashMap accessors used by DownloadListener, whose lookups therefore need a cast.
     */
    public static HashMap getCallbacks(DownloadManager manager) {
        return manager.callbacks;
    }

    public static HashMap getTasks(DownloadManager manager) {
        return manager.tasks;
    }

    public DownloadManager() {
        tasks = new HashMap<>();
        // The listener receives this before callbacks is assigned; it reads the maps only when
        // events arrive.
        listener = new DownloadListener(this);
        callbacks = new HashMap<>();
    }

    public void destroy() {
        FileDownloader.getImpl().pauseAll();
        // Removes the listener passed to initQueue; if initQueue never set one, queue is null
        // here.
        FileDownloader.getImpl().removeServiceConnectListener(queue);
        FileDownloader.getImpl().unBindService();
    }

    public void initQueue(com.liulishuo.filedownloader.FileDownloadConnectListener directory) {
        // While FileDownloader.getImpl().isServiceConnected() is true, the argument is ignored and queue keeps its earlier
        // value, or null if it was never set.
        if (!FileDownloader.getImpl().isServiceConnected()) {
            queue = directory;
            FileDownloader.getImpl().bindService();
            FileDownloader.getImpl().addServiceConnectListener(queue);
        }
    }

    /**
     * 判断下载任务是否存在
     */
    public boolean hasTask(String url) {
        try {
            url = URLEncoder.encode(url, "utf-8").replaceAll("\\+", "%20")
                    .replaceAll("%3A", ":")
                    .replaceAll("%2F", "/");
        } catch (UnsupportedEncodingException e) {
        }
        // An empty url encodes to empty and returns false before the map is read.
        return !TextUtils.isEmpty(url) && tasks.keySet().contains(url);
    }

    /**
     * @param url       对应的url任务id
     * @param name      文件名称
     * @param directory 下载任务所在的文件夹路径
     */
    public BaseDownloadTask download(String url, String name, String directory, DownloadCallback callback) {
        BaseDownloadTask task;
        try {
            url = URLEncoder.encode(url, "utf-8").replaceAll("\\+", "%20")
                    .replaceAll("%3A", ":")
                    .replaceAll("%2F", "/");
        } catch (UnsupportedEncodingException e) {
        }
        if (tasks.get(url) == null) {
            // The tag and the map key are both the encoded url. Progress callbacks come at most
            // every 200 ms, there are up to 10 automatic retries, and an existing file is
            // downloaded again.
            task = FileDownloader.getImpl().create(url)
                    .setPath(directory + "/" + name)
                    .setCallbackProgressMinInterval(200)
                    .setListener(listener)
                    .setForceReDownload(true)
                    .setAutoRetryTimes(10)
                    .setWifiRequired(false).setTag(url);
            task.start();
            // The task is stored only after start(), keyed by the encoded url.
            tasks.put(url, task);
        } else {
            task = tasks.get(url);
            // A stored task with status -3 is left untouched. Any other task that is not running
            // gets reuse() and then start(). Exceptions from that restart are swallowed, and the
            // stored task is still returned.
            if (task.getStatus() != -3) {
                try {
                    if (!task.isRunning()) {
                        task.reuse();
                        task.start();
                    }
                } catch (Exception e) {
                }
            }
        }
        // This replaces any callback already stored for this id, so only the latest caller for a
        // url gets events.
        registerCallback(task.getId(), callback);
        return task;
    }

    /**
     * Downloads url into the downloader's default folder, under the name the downloader makes from it.
     */
    public BaseDownloadTask download(String url, DownloadCallback callback) {
        // The default path is computed from the raw url, before download() encodes it.
        java.io.File file = new java.io.File(com.liulishuo.filedownloader.util.FileDownloadUtils.getDefaultSaveFilePath(url));
        return download(url, file.getName(), file.getParent(), callback);
    }

    public void download(String url, String name, String directory, int taskId) {
        // Reuses the callback stored under taskId for another download. When none is stored, null
        // is registered for the new task's id.
        download(url, name, directory, callbacks.get(taskId));
    }

    public void registerCallback(int taskId, DownloadCallback callback) {
        callbacks.put(taskId, callback);
    }

    public interface DownloadCallback {

        void onStatusChanged(BaseDownloadTask task);

        void onProgress(int progress);

    }

}
