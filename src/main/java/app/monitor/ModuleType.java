package app.monitor;

/**
 * Each plugin's getName() returns a constant's name(), so renaming a constant changes that
 * plugin's name.
 */
public enum ModuleType {
    /*
        崩溃分析
     */
    crashreporter,

    /*
        应用监控
     */
    apm,

    /*
        远程诊断
     */
    telescope,

    /*
        页面统计（UT)
     */
    ut,

    /*
        消息推送（WatchMan)
     */
    watch,

    /*
        日志服务（TLOG)
     */
    tlog,

    /*
        网络概览
     */
    networkmonitor,
    olympic,
}
