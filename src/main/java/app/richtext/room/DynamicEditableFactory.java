/*
 * Lazily provides one shared Editable factory. When the framework's DynamicLayout change-watcher
 * class loads by reflection, editables are built by SimpleAudioRecorder.createEditable with that
 * class; otherwise the default Editable.Factory builds them.
 */
package app.richtext.room;

import android.annotation.SuppressLint;
import android.text.Editable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DynamicEditableFactory extends Editable.Factory {
    public static final Object instanceLock = new Object();
    public static volatile Editable.Factory sInstance = null;
    @Nullable
    public static Class<?> changeWatcherClass;

    @SuppressLint("PrivateApi")
    public DynamicEditableFactory() {
        try {
            final ClassLoader classLoader = getClass().getClassLoader();
            // Any failure here, including a missing class, is swallowed and leaves
            // changeWatcherClass null, which selects the default path in newEditable.
            changeWatcherClass = classLoader.loadClass("android.text.DynamicLayout$ChangeWatcher");
        } catch (Throwable unused) {
            // Ignore
        }
    }

    public static Editable.Factory getInstance() {
        // Double-checked locking on the volatile field creates the instance at most once across
        // threads.
        if (sInstance == null) {
            synchronized (instanceLock) {
                if (sInstance == null) {
                    sInstance = new DynamicEditableFactory();
                }
            }
        }
        return sInstance;
    }

    @Override
    public Editable newEditable(@NonNull CharSequence source) {
        if (changeWatcherClass != null) {
            return SimpleAudioRecorder.createEditable(changeWatcherClass, source);
        } else {
            return super.newEditable(source);
        }
    }
}
