package e.m.a.a;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.utils.AppUtils;

/**
 * Each method forwards to the LiveEventBusCore instance and returns this so calls can be chained. Dd calls Gd
 * and Fd calls Hd.
 */
public class Config {
    public Config Dd(boolean boo) {
        LiveEventBusCore.get().Gd(boo);
        return this;
    }

    /**
     * @return 链式
     */
    public Config Ed(boolean boo) {
        LiveEventBusCore.get().Ed(boo);
        return this;
    }

    public Config Fd(boolean boo) {
        LiveEventBusCore.get().Hd(boo);
        return this;
    }

    public Config a(@NonNull e.m.a.c.b_2 observer) {
        LiveEventBusCore.get().a(observer);
        return this;
    }

    /**
     * The Context goes to AppUtils first, then registerReceiver() runs on the LiveEventBusCore instance.
     */
    public Config setContext(Context application) {
        AppUtils.init(application);
        LiveEventBusCore.get().registerReceiver();
        return this;
    }


}
