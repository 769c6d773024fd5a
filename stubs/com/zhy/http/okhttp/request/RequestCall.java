// Stand-in for okhttputils' RequestCall (com.zhy.http.okhttp), not the real library: runs a built
// request on the shared OkHttp client, blocking or with a Callback (upload progress included), which
// cancel stops.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class RequestCall {
    private final Request request;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Call call;

    public RequestCall(Request request) {
        this.request = request;
    }

    public Response execute() throws IOException {
        return OkHttpUtils.client().newCall(request).execute();
    }

    /**
     * Unlike okhttputils, which passes the request's id and calls the callback's onBefore and
     * onAfter, this stub passes id 0 to every callback method and never calls onBefore or onAfter.
     */
    public <T> void execute(final Callback<T> callback) {
        Request sent = request;
        if (request.body() != null) {
            sent = request.newBuilder().method(request.method(), new CountingBody(request.body(), callback)).build();
        }
        call = OkHttpUtils.client().newCall(sent);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    // A non-2xx code fails the call here, while okhttputils leaves that decision
                    // to the callback's validateReponse.
                    if (!r.isSuccessful()) {
                        IOException e = new IOException("HTTP " + r.code());
                        main.post(() -> callback.onError(call, e, 0));
                        return;
                    }
                    T result = callback.parseNetworkResponse(r, 0);
                    main.post(() -> callback.onResponse(result, 0));
                } catch (Exception e) {
                    main.post(() -> callback.onError(call, e, 0));
                }
            }
        });
    }

    /** Stops the request started by execute(callback); the callback's onError hears a cancelled call. */
    public void cancel() {
        if (call != null) call.cancel();
    }

    /** Reports the bytes written so far to the callback's inProgress. */
    private final class CountingBody extends RequestBody {
        private final RequestBody delegate;
        private final Callback<?> callback;

        CountingBody(RequestBody delegate, Callback<?> callback) {
            this.delegate = delegate;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final float progress = total > 0 ? written / (float) total : 0f;
                    main.post(() -> callback.inProgress(progress, total, 0));
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
