/*
 * Collects the .mp3 files found under external storage into one static list that every caller
 * shares, and reports progress to a Handler. startScan allows one scan at a time by checking the
 * static scanning flag, and hands the work to a FileScanTask on a new thread. scanDirectory walks
 * the tree depth first and adds each match through the synchronized addFile.
 */
package com.weltaza.voice.appUtil;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import app.media.FileScanTask;
import app.media.KeepClass;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ErgodicFilesUtil {
    public static ErgodicFilesUtil instance;
    public static List<FileInfo> files;
    public static boolean scanning;
    public static int finishedWhat;

    public static int foundWhat = 10;

    /**
     * Returns the shared static list itself, so callers also see files that a running scan adds
     * later.
     */
    public List<FileInfo> getFiles() {
        return files;
    }

    static {
        instance = new ErgodicFilesUtil();
        files = new ArrayList<>();
        finishedWhat = 11;
    }

    public static void startScanFrom(ErgodicFilesUtil util, Handler handler) {
        util.scanExternalStorage(handler);
    }

    /**
     * Starts the recursive walk at the root of external storage.
     */
    private final void scanExternalStorage(Handler handler) {
        //这里的获取的路径可以更改 为对应的 下载后存储路径 path
        File root = new File(Environment.getExternalStorageDirectory().getPath());
        this.scanDirectory(root, handler);
    }

    public void addFile(FileInfo info) {
        synchronized (files) {
            files.add(info);
        }

    }

    public void removeFile(FileInfo info) {
        synchronized (files) {
            files.remove(info);
        }

    }

    public class FileInfo implements KeepClass {
        public String filename;
        public String filepath;
    }

    public interface FinishListener {
        void finish();
    }

    public void startScan(FinishListener listener, Handler handler) {
        // Nothing in this class clears the flag, so a second scan can start only after
        // setScanning(false) has been called.
        if (!scanning) {
            setScanning(true);
            new Thread(new FileScanTask(this, handler, listener)).start();
        }

    }

    public void scanDirectory(File dir, Handler handler) {
        File[] children;
        // listFiles returns null for an unreadable path or a non-directory, and that case is
        // treated as an empty folder.
        int count = (children = dir.listFiles()) == null ? 0 : children.length;
        File child;
        for (int i = 0; i < count; ++i) {
            // The match is on the literal, case-sensitive suffix ".mp3".
            if ((child = children[i]).getName().endsWith(".mp3")) {
                FileInfo info = createFileInfo(child.getAbsolutePath());
                if (info != null) {
                    addFile(info);
                    // Each find removes any pending message and posts a new one 500 ms later. A
                    // burst of finds therefore yields a single foundWhat message, delivered 500 ms
                    // after the last find.
                    handler.removeMessages(foundWhat);
                    Message message = new Message();
                    message.what = foundWhat;
                    handler.sendMessageDelayed(message, 500L);
                }
            }
        }

        // All matching files of this folder are added before any subfolder is entered.
        for (int j = 0; j < count; ++j) {
            if ((child = children[j]).isDirectory()) {
                this.scanDirectory(child, handler);
            }
        }

    }

    private final FileInfo createFileInfo(String path) {
        File file = new File(path);
        // If the file no longer exists when checked, the result is null and the caller skips it.
        if (file.exists()) {
            String name = file.getName();
            FileInfo info = new FileInfo();
            info.filename = name;
            info.filepath = path;
            return info;
        } else {
            return null;
        }
    }

    public static boolean setScanning(boolean scanning) {
        ErgodicFilesUtil.scanning = scanning;
        return scanning;
    }
}
