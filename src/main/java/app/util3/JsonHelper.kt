/*
 * Converts objects to and from JSON through one shared Gson instance.
 */
package app.util3

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Gson 的 JSON 转换
 */
object JsonHelper {
    private val gson = Gson()

    @JvmStatic fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic fun <T> fromJson(json: String?, clazz: Class<T>): T? = gson.fromJson(json, clazz)

    /**
     * The parameterized type keeps the element class at runtime. A null result, as Gson gives for
     * null input, becomes an empty list.
     */
    @JvmStatic fun <T> parseList(json: String?, clazz: Class<T>): List<T> =
        gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, clazz).type) ?: emptyList()
}
