package app.network

import com.lzy.okgo.model.Response

/**
 * A request callback typed on the body's class, in okgo's style: onSuccess gets the parsed reply,
 * onError the failed one.
 */
abstract class JsonCallback<T>(val clazz: Class<T>) {
    abstract fun onSuccess(response: Response<T>?)

    open fun onError(response: Response<T>) {
    }
}
