/*
 * Top-level internal functions that forward to members of CircleTopicListActivity and
 * AllCircleActivity. Each one returns whatever the activity member returns, and none of them keeps
 * state of its own.
 */
package app.circle.callback

import com.welvavan.http.model.dalvozo.topic.CirclePageInfo
import com.welvavan.potato.activity.dalvozo.AllCircleActivity
import com.welvavan.potato.activity.dalvozo.CircleTopicListActivity

// The circle screens' members as their listeners call them.
internal fun callGetBinding(activity: CircleTopicListActivity) = activity.binding
/**
 * This is the only setter here: it assigns pageIndex and makes no other call itself, so any
 * refresh or request must be called separately.
 */
internal fun callSetPageIndex(activity: CircleTopicListActivity, index: Int) { activity.pageIndex = index }
internal fun callGetCurrentFragment(activity: CircleTopicListActivity) = activity.currentFragment()
internal fun callRefreshList(activity: CircleTopicListActivity) = activity.refreshList()
internal fun callRequestTopicList(activity: CircleTopicListActivity) = activity.requestTopicList()
internal fun callBindPageInfo(activity: CircleTopicListActivity, info: CirclePageInfo) = activity.bindPageInfo(info)
internal fun callLoadMore(activity: CircleTopicListActivity) = activity.loadMore()
internal fun callGetBindingOf(activity: AllCircleActivity) = activity.binding
internal fun callGetAdapterOf(activity: AllCircleActivity) = activity.adapter
internal fun callRequestAllCircleListInfo(activity: AllCircleActivity) = activity.requestAllCircleListInfo()
