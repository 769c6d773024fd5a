/*
 * Runnable that turns on crash reporting with the values captured at construction. It builds a
 * ReporterConfigure that dumps the system, radio and events logs, catches ANRs and leaves
 * deduplication off. It then enables MotuCrashReporter and registers its lifecycle callbacks and a
 * TopicCardBinder service.
 */
package app.monitor.plugin;

import android.content.Context;
import android.util.Log;

import app.monitor.support.callback.ServiceHost;
import app.monitor.support.callback.TopicCardBinder;

import com.alibaba.motu.crashreporter.MotuCrashReporter;
import com.alibaba.motu.crashreporter.ReporterConfigure;

/**
 * 启动崩溃分析的任务
 */
public class CrashReporterStarter implements Runnable {
    public final CrashReporterPlugin plugin;
    public final Context context;
    public final String appId;
    public final String appKey;
    public final String appSecret;
    public final String appVersion;
    public final String channel;
    public final String userNick;


    /**
     * Stores the arguments unchanged for run; none of them is checked for null here.
     */
    public CrashReporterStarter(CrashReporterPlugin plugin,
                                Context context, String appId, String appKey, String appSecret,
                                String appVersion, String channel, String userNick) {
        this.plugin = plugin;
        this.context = context;
        this.appId = appId;
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.appVersion = appVersion;
        this.channel = channel;
        this.userNick = userNick;
    }

    @Override
    public void run() {
        ReporterConfigure configure = new ReporterConfigure();
        configure.setEnableDumpSysLog(true);
        configure.setEnableDumpRadioLog(true);
        configure.setEnableDumpEventsLog(true);
        configure.setEnableCatchANRException(true);

        //去重开关
        configure.enableDeduplication = false;

        try {
            // Lifecycle callbacks and the binder are registered only after enable returns. If
            // enable throws, neither runs and the failure is only logged, so run never rethrows an
            // Exception.
            MotuCrashReporter.getInstance().enable(
                    context,
                    appId,
                    appKey,
                    appSecret,
                    appVersion,
                    channel,
                    userNick,
                    configure
            );

            //设置生命周期回调
            MotuCrashReporter.getInstance().registerLifeCallbacks(context);
            ServiceHost.register(new TopicCardBinder());
        } catch (Exception e) {
            //异常情况
            Log.e("AliHaAdapter", "crashreporter plugin start failure ", e);
        }
    }
}
