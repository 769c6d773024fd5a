/*
 * Continues a number prefetch once a LoginSession is available. It passes the session to
 * QuickLogin.a, stamps QuickLogin.prefetchDataStartTime with the current time, and then calls
 * prefetchMobileNumber on the object QuickLogin.a(login) returns, using QuickLogin.b(login) as the
 * request id.
 */
package e.q.a.quicklogin;

import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;

public class PreMobileCallback implements QuickLogin.a_2 {
    public final QuickLogin login;
    public final QuickLoginPreMobileListener listener;

    public PreMobileCallback(QuickLogin login, QuickLoginPreMobileListener listener) {
        this.login = login;
        this.listener = listener;
    }

    @Override
    public void a(LoginSession loginSession) {
        QuickLogin.a(this.login, loginSession);
        QuickLogin.prefetchDataStartTime = System.currentTimeMillis();
        QuickLogin.a(this.login).prefetchMobileNumber(QuickLogin.b(this.login), listener);
    }
}
