/*
 * Maps the activity result of the verified-login screen to one AuthCallback call, through one
 * shared instance. dispatchResult returns false only for request codes AuthUtils has no login
 * action for. It returns true in every other case after calling exactly one of onCancel, onError
 * or onComplete.
 */
package auth;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

/**
 * Turns the result of HlxAuthActivity (started for REQUEST_CODE_LOGIN) into the AuthCallback's
 * onComplete, onError or onCancel.
 */
public class AuthResultHandler {
    private static final AuthResultHandler INSTANCE = new AuthResultHandler();

    public static AuthResultHandler getInstance() {
        return INSTANCE;
    }

    /**
     * @return false when the request code is not a verified-login request
     */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data, AuthCallback callback) {
        if (AuthUtils.getLoginAction(requestCode) == null) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            callback.onCancel();
            return true;
        }
        if (data == null) {
            callback.onError(HlxUiError.nullResultError());
            return true;
        }
        String response = data.getStringExtra("KEY_RESPONSE");
        JSONObject json;
        try {
            // A missing response becomes "", which JSONObject rejects. It therefore gets the same
            // null-result error as malformed JSON.
            json = new JSONObject(response == null ? "" : response);
        } catch (Exception e) {
            callback.onError(HlxUiError.nullResultError());
            return true;
        }
        // The JSON's own error code wins, and the intent's KEY_ERROR_CODE is used only when the
        // JSON has none. Both must equal CODE_OK for onComplete. If the JSON has no code and the
        // intent carries another code, onError gets that intent code.
        int errCode = json.optInt(AuthConstants.ResponseKeys.KEY_ERR_CODE,
                data.getIntExtra("KEY_ERROR_CODE", AuthConstants.CODE_OK));
        if (data.getIntExtra("KEY_ERROR_CODE", AuthConstants.CODE_OK) == AuthConstants.CODE_OK
                && errCode == AuthConstants.CODE_OK) {
            callback.onComplete(response);
        } else {
            callback.onError(new HlxUiError(errCode, json.optString(AuthConstants.ResponseKeys.KEY_ERR_MSG)));
        }
        return true;
    }
}
