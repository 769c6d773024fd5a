/*
 * Receives the search API's reply and shows either an error toast or the results.
 */
package app.search.ui

import android.view.View
import android.widget.Toast
import com.example.netframe.ReturnOfApi
import com.weltaza.voice.Activity.SearchRoomActivity.Model.SearchResultBean
import com.weltaza.voice.Activity.SearchRoomActivity.SearchActivity

internal class SearchApiCallback(
    private val activity: SearchActivity
) : ReturnOfApi.ApiToDoSomething {
    override fun onFailure(message: String?) {
        // A null message is shown as the text "null".
        Toast.makeText(activity, message.toString(), Toast.LENGTH_SHORT).show()
        activity.searchLoadingLl.visibility = View.GONE
        activity.searchHistoryRl.visibility = View.VISIBLE
    }

    override fun onSuccess(response: String?) {
        // Gson parsing uses SearchResultTypeToken, then the result is cast to SearchResultBean.
        val result = ReturnOfApi.getJsonType(response, SearchResultTypeToken().type) as SearchResultBean
        // Users and chat channels go to their own fragments.
        activity.searchUserFragment.UpdateData(result.user)
        activity.searchRoomFragment.UpdateData(result.chatchannel)
        activity.searchLoadingLl.visibility = View.GONE
        // Loading and history are both hidden, unlike on failure, which shows history again.
        activity.searchHistoryRl.visibility = View.GONE
    }
}
