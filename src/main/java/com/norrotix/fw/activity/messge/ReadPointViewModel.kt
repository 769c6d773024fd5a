package com.norrotix.fw.activity.messge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.chat.db.DatabaseProxy

/**
 * The home screen's unread badge: unreadLiveData follows the chat database's unread sum, and
 * refreshUnread recounts it into unreadCount. Before the chat database is opened (no login yet)
 * there is nothing unread.
 */
class ReadPointViewModel : ViewModel() {

    val unreadLiveData: LiveData<Int> =
        try {
            DatabaseProxy.chatInfoDao().unreadNumCountLiveData()
        } catch (e: Exception) {
            MutableLiveData(0)
        }

    val unreadCount = MutableLiveData<Int>()

    fun refreshUnread() {
        try {
            DatabaseProxy.execute { unreadCount.postValue(DatabaseProxy.chatInfoDao().unreadNumCount()) }
        } catch (e: Exception) {
            unreadCount.value = 0
        }
    }
}
