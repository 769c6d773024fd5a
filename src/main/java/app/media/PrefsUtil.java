/*
 * Reads and writes app values in one private SharedPreferences file named "appdata". The runtime
 * type of the value passed in picks which typed getter or setter is used. Every write goes through
 * SpApplyCompat, which calls Editor.apply through reflection when that method is found and
 * otherwise falls back to the synchronous commit.
 */
package app.media;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * SharedPreferences 工具类
 */
public class PrefsUtil {

    /**
     * 文件名
     */
    public static final String FILE_NAME = "appdata";

    /**
     * 用户账号标识
     */
    public static final String USER_ID = "USER_ID";

    public static final String HAVE_ACCOUNT = "HAVE_ACCOUNT";

    /**
     * token
     */
    public static final String USER_TOKEN = "USER_TOKEN";

    /**
     * 某个键值是否已经存在
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * If the key is absent, no edit is applied at all.
     */
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (sp.contains(key)) {
            editor.remove(key);
            SpApplyCompat.apply(editor);
        }
    }

    /**
     * 清空销毁
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Wipes every entry in "appdata", including the USER_ID and USER_TOKEN entries.
        editor.clear();
        SpApplyCompat.apply(editor);
    }

    /**
     * 返回所有的键值对
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // SharedPreferences forbids changing the returned map, so edits must go through putValue
        // or remove.
        return sp.getAll();
    }

    /**
     * 得到保存的数据
     */
    public static Object getValue(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The default's type picks the getter, so a "" default returns a String and a 0 default
        // returns an Integer. Any other default type, including null, returns null without
        // reading. If the stored type differs from the default's type, the typed getter throws
        // ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            return null;
        }
    }

    /**
     * 保存数据
     */
    public static void putValue(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Types outside the five supported ones are stored as their toString text. For example, a
        // Double 1.5 is saved as "1.5" and must be read back with a String default.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }

        // 利用编辑器提交事务
        SpApplyCompat.apply(editor);
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     *
     */
    private static class SpApplyCompat {
        /**
         * Resolved once, when the nested class is first used, and reused for every later write.
         */
        public static final Method applyMethod = findApplyMethod();

        /**
         * 反射查找apply的方法
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         */
        public static void apply(SharedPreferences.Editor editor) {
            // Any reflection failure falls through to commit, so the write still happens, only
            // synchronously.
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }
}
