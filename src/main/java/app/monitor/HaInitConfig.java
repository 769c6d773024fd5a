/*
 * Holds the settings used to start the monitoring plugins as public fields with null or false
 * defaults; callers fill them in directly and nothing here checks them. initialized is a boxed
 * Boolean, so it can also be set to null.
 */
package app.monitor;

import android.app.Application;
import android.content.Context;

public class HaInitConfig {
    /**
     * Application实例
     */
    public Application application = null;
    /**
     * 上下文
     */
    public Context context = null;
    /**
     * 应用app key
     */
    public String appKey = null;
    /**
     * 应用secret
     */
    public String appSecret = null;
    /**
     * 应用version
     */
    public String appVersion = null;
    /**
     * 是否已初始化
     */
    public Boolean initialized = false;
    /**
     * 当前打包渠道信息
     */
    public String channel = null;
    /**
     * 用户信息
     */
    public String userNick = null;

    public String token = null;

    /**
     * 是否仅在主进程中初始化
     */
    public boolean mainProcessOnly = false;
}
