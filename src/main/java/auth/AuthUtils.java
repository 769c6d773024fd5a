/*
 * Static helpers that read installed package info without ever throwing, decide from it whether
 * either supported app is new enough to authorize, and map a request code to its action string.
 */
package auth;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import javax.annotation.Nullable;

/**
 * 工具类
 */
@SuppressWarnings("Convert2Diamond")
public class AuthUtils {

    /**
     * 判断已安装的应用是否支持验证登录
     *
     * @param context 上下文
     * @return 是否支持
     */
    public static boolean isAuthSupported(Context context) {
        // Both lookups run first, and either app at or above its own minimum is enough, e.g.
        // GAMETOOLS at 300 with HUATI at 20141452 still returns true through the second check.
        PackageInfo gameTools = AuthUtils.getPackageInfo(context, AuthConstants.GAMETOOLS_PACKAGE);
        PackageInfo huati = AuthUtils.getPackageInfo(context, AuthConstants.HUATI_PACKAGE);
        if (gameTools != null && gameTools.versionCode >= AuthConstants.MIN_GAMETOOLS_VERSION) {
            return true;
        }
        return huati != null && huati.versionCode >= AuthConstants.MIN_HUATI_VERSION;
    }

    /**
     * 取得指定包信息，读取过程不会有异常
     *
     * @param context 上下文
     * @param packageName 包名
     * @return 包信息
     */
    @Nullable
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        PackageInfo info = null;
        // A null context or empty package name skips the lookup, and any exception from the
        // package manager, such as a package that isn't installed, also leaves info null, so
        // callers must null-check.
        if (context != null && !TextUtils.isEmpty(packageName)) {
            try {
                PackageManager pm = context.getPackageManager();
                info = pm.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
            } catch (Exception e) {
                // 未安装时会抛出 NameNotFoundException，忽略
            }
        }
        return info;
    }

    /**
     * 根据请求码取得 Action
     *
     * @return Action
     */
    @Nullable
    public static String getLoginAction(int requestCode) {
        // Only REQUEST_CODE_LOGIN has an action; every other code yields null.
        switch (requestCode) {
            case AuthConstants.REQUEST_CODE_LOGIN:
                return AuthConstants.ACTION_LOGIN;
            default:
                return null;
        }
    }

}
