/*
 * Error value passed to AuthCallback.onError, pairing a code from AuthConstants with a message;
 * the factories build the not-installed, null-result and version-too-old cases.
 */
package auth;

@SuppressWarnings("UnusedDeclaration")
public class HlxUiError {
    public int errCode;
    public String errMsg;

    public HlxUiError(int errCode, String errMsg) {
        this.errCode = errCode;
        this.errMsg = errMsg;
    }

    public static HlxUiError appNotInstalledError() {
        return new HlxUiError(AuthConstants.ERR_NOT_INSTALLED, "应用未安装");
    }

    public static HlxUiError nullResultError() {
        return new HlxUiError(AuthConstants.ERR_NULL_RESULT, "onActivityResult intent data is null.");
    }

    /**
     * 版本过低
     *
     * @param msg 信息描述
     */
    public static HlxUiError fromMessage(String msg) {
        // Whatever text is passed, the code is always ERR_VERSION_TOO_OLD.
        return new HlxUiError(AuthConstants.ERR_VERSION_TOO_OLD, msg);
    }

    @Override
    public String toString() {
        return "HlxUiError{" +
                "errCode=" + errCode +
                ", errMsg='" + errMsg + '\'' +
                '}';
    }
}
