package auth;

/**
 * 回调接口
 */
@SuppressWarnings("UnusedDeclaration")
public interface AuthCallback {

    /**
     * 获取用户数据成功
     *
     * @param response 响应内容
     */
    void onComplete(String response);

    /**
     * 获取用户失败，可能是未安装或者非法版本
     */
    void onError(HlxUiError error);

    /**
     * 取消获取
     */
    void onCancel();

}
