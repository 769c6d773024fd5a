/*
 * Receives the JSON answer for a further page of fans. On failure it only logs the reason. On
 * success it parses the answer into FansNetData and passes it to the adapter, which adds it after
 * the rows already shown.
 */
package app.friend.list2

import android.util.Log
import com.example.netframe.ReturnOfApi
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FansItemFragment

/**
 * Holds the adapter that receives each parsed page, so one instance serves any number of answers.
 */
internal class FansApiCallback(private val adapter: FansItemFragment.FansListAdapter) : ReturnOfApi.ApiToDoSomething {
    override fun onFailure(reason: String?) {
        Log.e("getNetDate", "f:${reason}")
    }

    override fun onSuccess(jsonString: String?) {
        // Parsed pages are appended through loadMoreDate, not swapped in.
        val netData = ReturnOfApi.getJsonType<FansItemFragment.FansNetData>(jsonString, FansNetTypeToken().type)
        adapter.loadMoreDate(netData)
    }
}
