// Stand-in for okhttputils' PostFormBuilder (com.zhy.http.okhttp), not the real library: a POST of
// form fields, as multipart when files are added.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormBuilder extends OkHttpRequestBuilder {
    private final List<Object[]> files = new ArrayList<>();

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new Object[]{name, filename, file});
        return this;
    }

    @Override
    public PostFormBuilder params(Map<String, String> params) {
        super.params(params);
        return this;
    }

    @Override
    public PostFormBuilder headers(Map<String, String> headers) {
        super.headers(headers);
        return this;
    }

    @Override
    public RequestCall build() {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            for (Object[] file : files) {
                // Every file part is sent as application/octet-stream here, whereas okhttputils
                // guesses each file's content type from its file name.
                multipart.addFormDataPart((String) file[0], (String) file[1],
                        RequestBody.create((File) file[2], MediaType.parse("application/octet-stream")));
            }
            body = multipart.build();
        }
        Request.Builder request = new Request.Builder().url(url).post(body);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        return new RequestCall(request.build());
    }
}
