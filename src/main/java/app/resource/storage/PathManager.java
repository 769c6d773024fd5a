/*
 * Works out the app's storage directories from a FileSpaceConfig. The constructor fills shared
 * static root paths: internal files, external files, internal cache, external cache and a
 * persistence root. Getters append a subdirectory name to one of these roots, create the directory
 * with mkdirs and return the path. Per-instance lookups are kept in an LRU cache. The root for
 * files and cache depends on isExternalStorageReady, while the persistence root and the sound,
 * banner, emotion and present getters depend only on the external paths.
 */
package app.resource.storage;

import android.util.Log;

import androidx.collection.LruCache;

import java.io.File;

public class PathManager {
    public static final String TAG = "c";
    public static final String EXTERNAL_FILES_FORMAT =
            "%s/Android/data/%s/files/";
    public static final String EXTERNAL_CACHE_FORMAT =
            "%s/Android/data/%s/cache/";
    public static String internalStoragePath;
    public static String externalStoragePath;
    /**
     * Holds at most 50 directory paths. Keys are plain directory names or prefixed names, and the
     * least recently used entry is evicted first.
     */
    public LruCache<String, String> pathCache = new LruCache<>(50);

    /**
     * Prefixes cache and persistence keys so they never clash with plain directory names in
     * pathCache. For example, the logs cache entry is keyed "reserved_dir_prefix_cache_logs".
     */
    public static final String RESERVED_DIR_PREFIX = "reserved_dir_prefix_";
    /**
     * 应用放置持久保存的根目录
     */
    public static String persistenceRootPath = "%s/FWVoice/";

    public static final String FILE_DIR_NAME = "file";
    public static final String THUMB_DIR_NAME = "thumb";
    public static final String DOWNLOAD_DIR_NAME = "download";
    public static final String TEMP_DIR_NAME = "temp";

    public static String cachePath = "";
    public static String externalCachePath = "";

    public final FileSpaceConfig context;

    /**
     * Every construction overwrites the static paths shared by all instances.
     */
    public PathManager(FileSpaceConfig fileSpaceConfig) {
        this.context = fileSpaceConfig;
        String packageName = context.getPackageName();
        String externalRootPath = context.getExternalStorageDirectory().getPath();
        Log.v(TAG, "externalRootPath = " + externalRootPath);
        internalStoragePath = context.getFilesDir().getPath();

        // With root "/sdcard" and package "pkg", this gives "/sdcard/Android/data/pkg/files/".
        externalStoragePath = String.format(EXTERNAL_FILES_FORMAT, externalRootPath,
                packageName);
        cachePath = context.getCacheDir().getPath();
        externalCachePath = String.format(EXTERNAL_CACHE_FORMAT, externalRootPath,
                packageName);
        // Replaces the %s template in place with the external root, e.g. "/sdcard/FWVoice/", so
        // later reads see the filled path.
        persistenceRootPath = String.format(persistenceRootPath, externalRootPath);

        Log.v(TAG, "internalStoragePath = " + internalStoragePath);
        Log.v(TAG, "externalStoragePath = " + externalStoragePath);
        Log.v(TAG, "cachePath = " + cachePath);
        Log.v(TAG, "externalCachePath = " + externalCachePath);
        Log.v(TAG, "externalPersistencePath = " + persistenceRootPath);
    }

    /**
     * Returns the same path whether or not mkdirs succeeds; a failure is only logged.
     */
    private String ensureDirExists(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            boolean result = dir.mkdirs();
            Log.v(TAG, "makeDirExists path = " + path + " result = " + result);
        }
        return path;
    }

    private String getAbsoluteRootPath() {
        return context.getDownloadDir().getAbsolutePath();
    }

    /**
     * 根据是否使用外置存储返回根目录
     *
     * @return 使用外置存储时返回外置存储路径，否则返回applicationContext的存储路径
     */
    public String getRootPath() {
        return context.isExternalStorageReady()
                ? externalStoragePath
                : internalStoragePath;
    }

    public String getCachePath() {
        return context.isExternalStorageReady() ? externalCachePath : cachePath;
    }

    /**
     * The first call fixes the root for that name. If storage readiness changes later, the cached
     * path still points at the old root.
     */
    private String buildDirPath(String dirName) {
        String dirPath = pathCache.get(dirName);
        if (dirPath == null) {
            dirPath = getRootPath() + dirName + "/";
            dirPath = ensureDirExists(dirPath);
            pathCache.put(dirName, dirPath);
        }
        // Re-checks existence even for a cached path, so a directory deleted after caching is
        // created again.
        dirPath = ensureDirExists(dirPath);
        return dirPath;
    }

    /**
     * Unlike buildDirPath, a cached path is returned without re-checking that the directory still
     * exists.
     */
    private String buildCachePath(String dirName) {
        String cacheName = RESERVED_DIR_PREFIX + "cache_" + dirName;
        String dirPath = pathCache.get(cacheName);
        if (dirPath == null) {
            dirPath = getCachePath() + dirName + "/";
            dirPath = ensureDirExists(dirPath);
            pathCache.put(cacheName, dirPath);
        }
        return dirPath;
    }

    private String buildPersistencePath(String dirName) {
        String cacheName = RESERVED_DIR_PREFIX + "persistence_" + dirName;
        String dirPath = pathCache.get(cacheName);
        if (dirPath == null) {
            // Ignores storage readiness and always builds on the formatted persistence root.
            dirPath = persistenceRootPath + dirName + "/";
            Log.d(TAG, "buildPersistencePath = " + dirPath);
            dirPath = ensureDirExists(dirPath);
            pathCache.put(cacheName, dirPath);
        }
        return dirPath;
    }

    /**
     * Always builds on the external cache path, whatever isExternalStorageReady reports, and the
     * result is not cached.
     */
    public String getSoundPath() {
        String filePath = externalCachePath + "/sound/";
        File f = new File(filePath);
        if (!f.exists()) {
            filePath = ensureDirExists(filePath);
        }
        return filePath;
    }

    public String getPersistencePath(String dirName) {
        return buildPersistencePath(dirName);
    }



    /**
     * With external storage ready and a root of "/sdcard/Android/data/pkg/files/", this returns
     * "/sdcard/Android/data/pkg/files/download/".
     */
    public String getDownloadPath() {
        return buildDirPath(DOWNLOAD_DIR_NAME);
    }

    /**
     * 获取日志存储路径
     */
    public String getLogsPath() {
        // Logs go under the cache root chosen by getCachePath, cached under a prefixed key.
        return buildCachePath("logs");
    }

    /**
     * Like getSoundPath, this uses the external cache path directly and is not memoized.
     */
    public String getBannerPath() {
        String filePath = externalCachePath + "/banner/";
        File f = new File(filePath);
        if (!f.exists()) {
            filePath = ensureDirExists(filePath);
        }
        return filePath;
    }

    public String getEmotionPath() {
        String filePath = externalCachePath + "/emotion/";
        File f = new File(filePath);
        if (!f.exists()) {
            filePath = ensureDirExists(filePath);
        }
        return filePath;
    }

    /**
     * Same uncached external-cache pattern, but the resolved path is also logged at info level.
     */
    public String getPresentAnimPath() {
        String filePath = externalCachePath + "/present/";
        File f = new File(filePath);
        if (!f.exists()) {
            filePath = ensureDirExists(filePath);
        }
        Log.i(TAG, "getPresentAnimCommonPath path = " + filePath);
        return filePath;
    }
}
