/*
 * Unchecked exception for server-reported errors, built either from a message directly or from an
 * error code mapped to user-facing text.
 */
package com.example.netframe.net;

public class ApiException extends RuntimeException {
    public static final int USER_NOT_EXIST = 100;
    public static final int WRONG_PASSWORD = 101;

    public ApiException(int resultCode) {
        this(getApiExceptionMessage(resultCode));
    }


    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * 根据错误码将错误信息转换为给用户看的文字
     *
     * @param code 错误码
     * @return 错误信息
     */
    public static String getApiExceptionMessage(int code) {
        String message = "";
        // Code 100 gives the user-not-found text, 101 the wrong-password text, and any other code
        // the unknown-error text.
        switch (code) {
            case USER_NOT_EXIST:
                message = "该用户不存在";
                break;

            case WRONG_PASSWORD:
                message = "密码错误";
                break;
            default:
                message = "未知错误";
        }
        return message;
    }

}
