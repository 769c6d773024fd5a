/*
 * Turns each strict-mode violation reported by the Olympic monitor into a BizErrorModule and sends
 * it through BizErrorReporter. OlympicPlugin registers an instance as the ViolationSubject
 * observer. The callback a builds the module with helpers that map the violation type to a number,
 * choose the aggregation mode, mask a UID in the message and pick a detail text. The context comes
 * from Global, which OlympicPlugin sets before it registers this observer.
 */
package app.monitor.plugin;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.ha.bizerrorreporter.BizErrorReporter;
import com.alibaba.ha.bizerrorreporter.module.AggregationType;
import com.alibaba.ha.bizerrorreporter.module.BizErrorModule;
import com.taobao.monitor.olympic.ViolationError;
import com.taobao.monitor.olympic.common.Global;
import com.taobao.monitor.olympic.logger.Logger;
import com.taobao.monitor.olympic.plugins.strictmode.ViolationSubject;

public class BizErrorViolationReporter implements ViolationSubject.Observer {
    public final OlympicPlugin olympicPlugin;


    public BizErrorViolationReporter(OlympicPlugin olympicPlugin) {
        this.olympicPlugin = olympicPlugin;
    }


    /**
     * Any type not listed here maps to 0.
     */
    private int toErrorType(String violationType) { // 用数字表示异常类型
        int errorType = 0;
        switch (violationType) {
            case "HA_MEM_LEAK":
                errorType = 4;
                break;
            case "HA_MAIN_THREAD_BLOCK":
                errorType = 5;
                break;
            case "HA_MAIN_THREAD_IO":
                errorType = 6;
                break;
            case "HA_BIG_BITMAP":
                errorType = 7;
                break;
            case "HA_RESOURCE_LEAK":
                errorType = 9;
                break;
            case "HA_SECURITY_GUARD":
                errorType = 11;
                break;
        }
        return errorType;
    }

    private String extractDetail(ViolationError violationError) {
        String detail = violationError.getStackTrace();
        // Falls back to the message when the stack trace is null or empty, so the detail is still
        // null if both are missing.
        if (TextUtils.isEmpty(detail)) {
            detail = violationError.getMessage();
        }
        return detail;
    }

    /**
     * 将异常信息中UID之后的内容替换为XXXXX
     */
    private String maskUid(ViolationError violationError) {  // 脱敏处理
        String exceptionMsg = violationError.getExceptionMessage();
        if (exceptionMsg != null) {
            int indexOfUID = exceptionMsg.indexOf("UID");  // 找到UID 第一次出现的位置
            if (indexOfUID != -1) {
                try {
                    // Example: for "foo UID=12345 bar", UID is at 4, so this keeps "foo" and drops
                    // the character before UID. The next line keeps everything from index 13,
                    // giving "foo UID XXXXX  bar".
                    String pre4Uid = exceptionMsg.substring(0, indexOfUID - 1);
                    String after4Uid = exceptionMsg.substring(indexOfUID + 9);
                    exceptionMsg = pre4Uid + " UID XXXXX " + after4Uid;
                } catch (Exception ec) {
                    Logger.throwException(ec);
                }
            }
        }
        return exceptionMsg;
    }


    private BizErrorModule buildModule(ViolationError violationError) {
        BizErrorModule module = new BizErrorModule();
        module.businessType = violationError.getType();
        module.errorType = toErrorType(violationError.getType());
        Throwable throwable = violationError.getThrowable();
        String stackTrace = violationError.getStackTrace();
        // Reports that carry a throwable or a stack trace are grouped by stack, and all others by
        // content.
        if (throwable != null || !TextUtils.isEmpty(stackTrace)) {
            module.aggregationType = AggregationType.STACK;
        } else {
            module.aggregationType = AggregationType.CONTENT;
        }
        // The ID is the type string with the uptime in milliseconds appended, e.g. HA_MEM_LEAK
        // with uptime 5000 gives HA_MEM_LEAK5000.
        module.exceptionId = module.businessType + SystemClock.uptimeMillis();
        module.exceptionCode = maskUid(violationError);
        if (throwable == null) {
            module.exceptionDetail = extractDetail(violationError);
        }
        module.throwable = throwable;
        module.thread = null;
        module.exceptionVersion = "1.0.0";
        module.exceptionArg1 = "arg1";
        module.exceptionArg2 = "arg2";
        module.exceptionArg3 = "arg3";
        return module;
    }


    @Override
    public void a(ViolationError violationError) {
        Context context = Global.instance().context();
        BizErrorModule bizErrorModule = buildModule(violationError);
        BizErrorReporter.getInstance().send(context, bizErrorModule);
    }
}
