// Stand-in for Alibaba HA's BizErrorModule (com.alibaba.ha.bizerrorreporter), not the real SDK:
// one business error report.
package com.alibaba.ha.bizerrorreporter.module;

public class BizErrorModule {
    public String businessType;
    public int errorType;
    public AggregationType aggregationType;
    public String exceptionId;
    public String exceptionCode;
    public String exceptionDetail;
    public Throwable throwable;
    public Thread thread;
    public String exceptionVersion;
    public String exceptionArg1;
    public String exceptionArg2;
    public String exceptionArg3;
}
