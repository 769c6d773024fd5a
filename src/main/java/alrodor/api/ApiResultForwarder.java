/*
 * Adapts a network callback to the caller's handler held in the given api object: failures pass
 * the message through unchanged, and successes pass the response serialized to JSON text by Gson.
 */
package alrodor.api;

import com.example.netframe.ReturnOfApi;
import com.example.netframe.net.ApiCallback;
import com.google.gson.Gson;

public class ApiResultForwarder implements ApiCallback<Object> {

    private final ReturnOfApi api;

    public ApiResultForwarder(ReturnOfApi api) {
        this.api= api;
    }


    @Override
    public void onFailure(String message) {
        api.apiToDosomething.onFailure(message);
    }
    @Override
    public void onSuccess(Object response) {
        //返回给调用者
        api.apiToDosomething.onSuccess(new Gson().toJson(response));
    }
}
