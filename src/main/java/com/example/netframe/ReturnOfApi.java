package com.example.netframe;

import com.example.netframe.net.ApiException;
import com.example.netframe.net.HttpMethods;
import com.example.netframe.net.SubscriberCallBack;
import com.garlerix.model.ServerResponse;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

import alrodor.api.ApiResultForwarder;
import app.channel.ChannelApi;
import app.channel.ResultCallback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The channel server's numbered API: ReturnOfPostApiAboutPost posts the signed params as JSON to the
 * ChannelApi call of that number and hands the reply's data to the caller as a JSON string. Each
 * getInstance() is a new instance, so a call's callback is never replaced by a later call's.
 */
public class ReturnOfApi {
    private static final Gson GSON = new Gson();

    public ApiToDoSomething apiToDosomething;

    public interface ApiToDoSomething {
        void onSuccess(String json);

        void onFailure(String message);
    }

    public static ReturnOfApi getInstance() {
        return new ReturnOfApi();
    }

    public void ReturnOfPostApiAboutPost(Map<String, String> sign, int api, Map<String, ?> params, ApiToDoSomething callback) {
        apiToDosomething = callback;
        ChannelApi channelApi = HttpMethods.getInstance().create(ChannelApi.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GSON.toJson(params));
        Observable<? extends ServerResponse<?>> call;
        // Operate 308 and the follows answer as the coroutine API (ChannelService, ShareApi) reads
        // them: 0 is success.
        int success = api == 15 || api == 17 ? 0 : ResultCallback.SUCCESS;
        switch (api) {
            case 15: // room users by power (operate 308)
                call = channelApi.Operate(sign, body);
                break;
            case 17: // 关注列表
                call = channelApi.FriendList(sign, body);
                break;
            case 18: // 粉丝列表
                call = channelApi.FensList(sign, body);
                break;
            case 22: // 礼物列表
                call = channelApi.GetGiftList(sign, body);
                break;
            case 23: // 钱包
                call = channelApi.GetUserWallet(sign, body);
                break;
            case 27: // 搜索
                call = channelApi.RequestSearch(sign, body);
                break;
            case 28: // 房间列表
                call = channelApi.ChannelListAboutIndex(sign, body);
                break;
            case 41: // 麦上用户
                call = channelApi.userInSeat(sign, body);
                break;
            default:
                callback.onFailure("unknown api " + api);
                return;
        }
        call.map(response -> {
                    if (response.getCode() != success) throw new ApiException(response.getMsg());
                    return response.getData();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberCallBack(new ApiResultForwarder(this)));
    }

    public static <T> T getJsonType(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T getJsonClass(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String getClassJson(Object object) {
        return GSON.toJson(object);
    }
}
