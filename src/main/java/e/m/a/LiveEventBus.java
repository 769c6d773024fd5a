package e.m.a;

import androidx.annotation.NonNull;

import e.m.a.a.LiveEvent;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.jeremyliao.liveeventbus.core.Observable;
import com.jeremyliao.liveeventbus.core.ObservableConfig;

public final class LiveEventBus {

    public static com.jeremyliao.liveeventbus.core.Config config() {
        return LiveEventBusCore.get().config();
    }


    /**
     * 获取待订阅/发布的事件
     *
     * @param key  事件的key
     * @param type 类型
     * @param <T>  类型
     * @return 具体的 event 对象
     */
    public static <T> Observable<T> get(@NonNull String key, @NonNull Class<T> type) {
        return LiveEventBusCore.get().with(key, type);
    }

    public static ObservableConfig config(@NonNull String key) {
        return LiveEventBusCore.get().config(key);
    }


    /**
     * Unchecked cast: the event is created with Object.class, so T is never checked at runtime.
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable<T> get(@NonNull String key) {
        return (Observable<T>) get(key, Object.class);
    }

    /**
     * The key is the class name, so this matches get(clazz.getName(), clazz).
     */
    public static <T extends LiveEvent> Observable<T> get(@NonNull Class<T> clazz) {
        return get(clazz.getName(), clazz);
    }


}
