/*
 * Generic callback that delivers an integer outcome code, such as SUCCESS or FAIL, together with a
 * typed payload.
 */
package app.channel;

/**
 * Describe : 结果回调
 */
public interface ResultCallback<T> {
    int SUCCESS = 1000;
    int FAIL = 2000;

    void onResult(int code, T t);
}
