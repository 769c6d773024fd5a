/*
 * Loads a user's skill detail and follows or unfollows a user, each call launching in
 * viewModelScope, running its request on AppCoroutines.io and handing the result back through a
 * new LiveData made just for that call. Callers must observe the returned LiveData, since no
 * shared field is written. A failed response leaves that LiveData with no value, so observers
 * simply see nothing. Requests still running stop when the ViewModel is cleared, because
 * viewModelScope is cancelled then.
 */
package com.welvavan.potato.viewmodel.home.veldator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccompanyApi
import app.account.UserRepo
import app.util2.AppCoroutines
import com.welvavan.http.model.home.veldator.ObbeniaSkillDetailInfo
import com.welvavan.http.response.SimpleResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The skill page's header: the god's detail (god_detail) and following him. Each load returns a
 * LiveData that emits only when the server answered with success; failures go to the coroutine
 * error handler.
 */
class ObbeniaSkillDetailViewModel : ViewModel() {

    val skillDetailInfo = MutableLiveData<ObbeniaSkillDetailInfo>()

    /**
     * Emits at most once, and only when succeed is true and data is non-null; a successful reply
     * with null data also leaves it empty.
     */
    fun loadSkillDetail(userId: String): LiveData<ObbeniaSkillDetailInfo> =
        MutableLiveData<ObbeniaSkillDetailInfo>().also { result ->
            viewModelScope.launch(AppCoroutines.handler) {
                val response = withContext(AppCoroutines.io) { AccompanyApi.getSkillDetail(userId) }
                // setValue, unlike postValue, must run on the main thread, so this line relies on
                // the launch context being the main one after withContext returns.
                if (response.succeed) response.data?.let { result.value = it }
            }
        }

    /**
     * Follow and unFollow share the succeeded helper, so both deliver the whole SimpleResponse
     * only on success.
     */
    fun follow(targetId: String): LiveData<SimpleResponse> =
        succeeded { UserRepo.followUser(targetId) }

    fun unFollow(targetId: String): LiveData<SimpleResponse> =
        succeeded { UserRepo.unfollowUser(targetId) }

    private fun succeeded(call: suspend () -> SimpleResponse): LiveData<SimpleResponse> =
        MutableLiveData<SimpleResponse>().also { result ->
            viewModelScope.launch(AppCoroutines.handler) {
                val response = withContext(AppCoroutines.io) { call() }
                // A reply with succeed false is dropped here, so the caller's observer never
                // fires.
                if (response.succeed) result.value = response
            }
        }
}
