package e.m.a;

import b.b.H;

import e.m.a.a.c_2;
import e.m.a.a.e_2;
import e.m.a.a.l_2;
import e.m.a.a.m_2;

public final class b_2 {

    public static e.m.a.a.a_2 RW() {
        return e_2.get().RW();
    }


    /**
     * 获取待订阅/发布的事件
     *
     * @param key  事件的key
     * @param type 类型
     * @param <T>  类型
     * @return 具体的 event 对象
     */
    public static <T> l_2<T> b(@H String key, @H Class<T> type) {
        return e_2.get().e(key, type);
    }

    public static m_2 config(@H String key) {
        return e_2.get().config(key);
    }


    /**
     * Unchecked cast: the event is created with Object.class, so T is never checked at runtime.
     */
    @SuppressWarnings("unchecked")
    public static <T> l_2<T> get(@H String key) {
        return (l_2<T>) b(key, Object.class);
    }

    /**
     * The key is the class name, so this matches b(clazz.getName(), clazz).
     */
    public static <T extends c_2> l_2<T> get(@H Class<T> clazz) {
        return b(clazz.getName(), clazz);
    }


}
