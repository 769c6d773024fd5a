/*
 * Continues a token request once a LoginSession is available. It passes the session to
 * QuickLogin.a and stamps QuickLogin.prefetchDataStartTime. It then calls getTokenForNumber on
 * QuickLogin.a(login) with QuickLogin.c(login), a value LoginSession hands to its strategy's
 * requestToken.
 */
package e.q.a.quicklogin;

import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class TokenCallback implements QuickLogin.a_2 {
    public final QuickLogin login;
    public final QuickLoginTokenListener listener;

    public TokenCallback(QuickLogin login, QuickLoginTokenListener listener) {
        this.login = login;
        this.listener = listener;
    }

    @Override
    public void a(LoginSession loginSession) {
        QuickLogin.a(this.login, loginSession);
        QuickLogin.prefetchDataStartTime = System.currentTimeMillis();
        QuickLogin.a(this.login).getTokenForNumber(QuickLogin.c(this.login), listener);
    }
}
