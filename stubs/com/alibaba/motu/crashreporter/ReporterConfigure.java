// Stand-in for Alibaba Motu's ReporterConfigure (com.alibaba.motu.crashreporter), not the real SDK.
package com.alibaba.motu.crashreporter;

public class ReporterConfigure {
    public boolean enableDeduplication = true;
    private boolean enableDumpSysLog;
    private boolean enableDumpRadioLog;
    private boolean enableDumpEventsLog;
    private boolean enableCatchANRException;

    public void setEnableDumpSysLog(boolean enable) {
        enableDumpSysLog = enable;
    }

    public void setEnableDumpRadioLog(boolean enable) {
        enableDumpRadioLog = enable;
    }

    public void setEnableDumpEventsLog(boolean enable) {
        enableDumpEventsLog = enable;
    }

    public void setEnableCatchANRException(boolean enable) {
        enableCatchANRException = enable;
    }
}
