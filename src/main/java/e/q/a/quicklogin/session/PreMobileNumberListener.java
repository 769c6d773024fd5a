/*
 * Turns AuthnHelper's getPhoneInfo result into a QuickLoginPreMobileListener callback. The JSON is
 * parsed into CMPrefetchNumber, and only a desc equal to the string "true" counts as success.
 * Failures are also reported to MonitorManager as RETURN_DATA_ERROR through
 * CmccLoginStrategy.reportError.
 */
package e.q.a.quicklogin.session;

import com.cmic.sso.wy.auth.TokenListener;
import com.netease.nis.quicklogin.entity.CMPrefetchNumber;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;

import org.json.JSONObject;

import e.q.a.quicklogin.error.ErrorType;
import sdk.login.phone.quicklogin.util.CommonUtils;

/**
 * 最终回调,返回号码脱敏信息
 */
public class PreMobileNumberListener implements TokenListener {

    public final CmccLoginStrategy strategy;
    public final QuickLoginPreMobileListener listener;
    public final String requestId;

    public PreMobileNumberListener(CmccLoginStrategy strategy, QuickLoginPreMobileListener listener, String requestId) {
        this.strategy = strategy;
        this.listener = listener;
        this.requestId = requestId;
    }

    @Override
    public void onGetTokenComplete(int resultCode, JSONObject jsonObject) {
        CommonUtils.log("[onGetTokenComplete] callback" + jsonObject.toString());
        CMPrefetchNumber prefetchNumber = (CMPrefetchNumber) CommonUtils.parseJson(jsonObject.toString(), CMPrefetchNumber.class);
        if (prefetchNumber != null) {
            String desc = prefetchNumber.getDesc();
            // The comparison is exact and case-sensitive, so "True" or a missing desc takes the
            // failure branch.
            if ("true".equals(desc)) {
                if (listener != null) {
                    listener.onGetMobileNumberSuccess(requestId, prefetchNumber.getSecurityPhone());
                }
            } else {
                // For example, desc "false" yields "result code:<resultCode> desc:false
                // traceId:<traceId>". That text is logged, sent to the listener with a prefix, and
                // used as the monitor message.
                String errorInfo = "result code:" + prefetchNumber.getResultCode() + " desc:" + desc + " traceId:" + prefetchNumber.getTraceId();
                CommonUtils.log("prefetch  number failed" + errorInfo);

                if (listener != null) {
                    listener.onGetMobileNumberError(requestId, "prefetch  number failed:" + errorInfo);
                }
                // The monitor report is sent even when listener is null, with the result code
                // string converted by CommonUtils.toInt.
                CmccLoginStrategy.reportError(strategy, requestId, ErrorType.RETURN_DATA_ERROR.ordinal(),
                        CommonUtils.toInt(prefetchNumber.getResultCode()), errorInfo);
            }
        } else {
            if (listener != null) {
                listener.onGetMobileNumberError(requestId, "prefetch  number failed:" + jsonObject.toString());
            }
            // When parsing fails, the raw JSON becomes the message and the code is 0.
            CmccLoginStrategy.reportError(strategy, requestId, ErrorType.RETURN_DATA_ERROR.ordinal(),
                    0, jsonObject.toString());
        }

    }
}
