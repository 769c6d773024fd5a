/*
 * The constructor discards its UnifyUiConfig and both click callbacks have empty bodies, so an
 * instance keeps no state and ignores every login click event.
 */
package e.q.a.quicklogin.session;

import android.content.Context;

import com.cmic.sso.wy.auth.LoginClickListener;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;

import org.json.JSONObject;

/**
 * 空实现的登录点击监听
 */
public class EmptyLoginClickListener implements LoginClickListener {

    public EmptyLoginClickListener(UnifyUiConfig uiConfig) {

    }

    @Override
    public void onLoginClickStart(Context context, JSONObject jsonObject) {

    }

    @Override
    public void onLoginClickComplete(Context context, JSONObject jsonObject) {

    }

}
