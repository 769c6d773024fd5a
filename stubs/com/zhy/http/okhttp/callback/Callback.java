// Stand-in for okhttputils' Callback (com.zhy.http.okhttp), not the real library: parse runs on
// OkHttp's thread, the other calls on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onResponse(T response, int id);

    public abstract void onError(Call call, Exception e, int id);

    /** progress runs from 0 to 1 over total bytes sent. */
    public void inProgress(float progress, long total, int id) {
    }
}
