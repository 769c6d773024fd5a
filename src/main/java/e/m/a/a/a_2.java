package e.m.a.a;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.utils.AppUtils;

/**
 * Each method forwards to the e_2 instance and returns this so calls can be chained. Dd calls Gd
 * and Fd calls Hd.
 */
public class a_2 {
    public a_2 Dd(boolean boo) {
        e_2.get().Gd(boo);
        return this;
    }

    /**
     * @return 链式
     */
    public a_2 Ed(boolean boo) {
        e_2.get().Ed(boo);
        return this;
    }

    public a_2 Fd(boolean boo) {
        e_2.get().Hd(boo);
        return this;
    }

    public a_2 a(@NonNull e.m.a.c.b_2 observer) {
        e_2.get().a(observer);
        return this;
    }

    /**
     * The Context goes to AppUtils first, then VW() runs on the e_2 instance.
     */
    public a_2 setContext(Context application) {
        AppUtils.init(application);
        e_2.get().VW();
        return this;
    }


}
