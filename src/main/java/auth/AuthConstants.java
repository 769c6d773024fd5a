/*
 * Shared constants of the login flow. They cover the request code and action paired by
 * AuthUtils.getLoginAction, and the two supported packages, each with the minimum version it must
 * reach before AuthUtils or HlxAuthHelper will use it. They also cover the string keys grouped in
 * ResponseKeys and the numeric error codes carried by HlxUiError.
 */
package auth;

public class AuthConstants {

    /** 内部使用，专用请求码 */
    public static final String ACTION_LOGIN = "action_login";
    /**
     * AuthUtils.getLoginAction maps this to ACTION_LOGIN and maps any other request code to null.
     */
    public static final int REQUEST_CODE_LOGIN = 21101;

    /** 支持验证登录的应用包名 */
    public static final String GAMETOOLS_PACKAGE = "com.welvavan.gametools";
    /** 支持验证登录的另一应用包名 */
    public static final String HUATI_PACKAGE = "com.huati";

    /** 支持获取用户数据的 GAMETOOLS_PACKAGE 最低版本号 */
    public static final int MIN_GAMETOOLS_VERSION = 327;
    /** 支持获取用户数据的 HUATI_PACKAGE 最低版本号 */
    public static final int MIN_HUATI_VERSION = 20141452;

    /**
     * String keys for reading fields out of a response; the class holds names only.
     */
    public static class ResponseKeys {
        public static final String KEY_ERR_CODE = "errCode";
        public static final String KEY_CODE = "code";
        public static final String KEY_NICK = "nick";
        public static final String KEY_AVATAR = "avatar";
        public static final String KEY_ERR_MSG = "errMsg";
    }

    public static final int CODE_OK = 0;

    /** 没有安装支持的应用*/
    public static final int ERR_NOT_INSTALLED = 1001;
    /** 当前应用没有安装支持的版本*/
    public static final int ERR_VERSION_TOO_OLD = 1002;
    public static final int ERR_CODE_1003 = 1003;
    public static final int ERR_CODE_1004 = 1004;
    public static final int ERR_CODE_1005 = 1005;
    /** onActivityResult 返回的 intent 为空*/
    public static final int ERR_NULL_RESULT = 1006;
    public static final int ERR_CODE_1007 = 1007;
    public static final int ERR_CODE_1008 = 1008;

}
