/*
 * Shows rooms in a RecyclerView: the fragment builds its list view once, creates a
 * ContentListAdapter on each onCreateView and asks for the first page of 100 rooms through
 * getNetData. Each request is a signed map of paging fields, a list type and, in the menu case, a
 * menu id, sent through ReturnOfApi with a callback object. The adapter keeps the rooms and the
 * current, pages and size values of the last page it got, and lays out a top row, one row per room
 * and a load row last. Binding the load row asks for the next page while current differs from
 * pages, gated by canLoadMore.
 */
package com.weltaza.voice.Activity.MainActivity.MainFragmen.RoomListFragment.ItemFragment.Home

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.netframe.ReturnOfApi
import com.weltaza.voice.Activity.MainActivity.HomeActivity
import com.weltaza.voice.Activity.MainActivity.MainFragmen.RoomListFragment.model.RoomBean
import com.weltaza.voice.Activity.MainActivity.MainFragmen.RoomListFragment.model.RoomBeanList
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils
import com.weltaza.voice.ViewUtil.HomeRecyclerView.InsideRecyclerView
import com.common.config.AppConfig
import com.common.util.JsonSigner
import app.chat.holder.LoadMoreViewHolder
import com.weltaza.voice.Activity.MainActivity.MainFragmen.RoomListFragment.holder.RoomItemViewHolder

/**
 * selMenuId is sent as menuid when isAll is false; arg is the key the adapter passes to
 * setItemCount.
 */
class GameItemFragment(
    var selMenuId: Int,
    var arg: Int,
    var isAll: Boolean,
    var homeChannelAdapterClick: HomeActivity.MainChannelAdapterClick,
    var recreationItemFragmentClick: InsideRecyclerView.RecreationItemFragmentClick
) : Fragment() {

    private lateinit var recyclerView: InsideRecyclerView
    private lateinit var contentListAdapter: ContentListAdapter
    private lateinit var myView: View


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with a null parent so the same view can be handed out by onCreateView later;
        // the RecyclerView and its click handler are wired here once.
        myView = View.inflate(activity, R.layout.room_home_list_item_room, null)
        recyclerView = myView.findViewById(R.id.recyclerView)
        recyclerView.setRecreationItemFragmentClick(recreationItemFragmentClick)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // myView is inflated once in onCreate and returned again on each onCreateView. If it is
        // still attached from an earlier pass, it is removed from that parent so it can be
        // attached again.
        val  parent: ViewGroup? = myView.parent as ViewGroup?
        if (parent != null) {
            parent.removeView(myView)
        }
            // A new adapter is built on every onCreateView, so its room list and paging state
            // start empty each time and are filled by the request below.
            contentListAdapter = ContentListAdapter(
                context!!,
                arg,
                homeChannelAdapterClick,
                recreationItemFragmentClick,
                isAll,
                selMenuId
            )
            recyclerView.adapter = contentListAdapter
            recyclerView.layoutManager = LinearLayoutManager(context)
        // With isAll the list type comes from RoomHomeFragment and no menu id is sent; otherwise
        // the empty string makes getNetData use the menu branch with selMenuId.
        if (isAll) {
            getNetData(selMenuId, 1, 100, RoomHomeFragment.getListType().toString())
        } else {
            getNetData(selMenuId, 1, 100, "")
        }
        return myView
    }

    /**
     * Forwards the page number to the shared click handler; nothing in this fragment reads it.
     */
    fun setViewPageNum(num: Int) {
        recreationItemFragmentClick.setInsideRecyclerViewPageNum(num)
    }

    fun getNetData(
        id: Int,
        current: Int,
        size: Int,
        listType: String
    ) {
        var params = mutableMapOf<String, String>()
        params["current"] = current.toString()
        params["size"] = size.toString()
        // An empty listType selects the menu request: listType "3" plus menuid. Any other value is
        // sent as given, without menuid.
        if (TextUtils.isEmpty(listType)) {
            params["listType"] = "3"
            params["menuid"] = id.toString()
        } else {
            params["listType"] = listType
        }
        // Whole seconds, the milliseconds divided by 1000. It is added before signing so the
        // signature covers it; adding it later would leave it out of the signed fields.
        params["timestamp"] = (System.currentTimeMillis() / 1000).toString()
        // The signature is sent in its own map next to the parameters it was computed from.
        val sign = mapOf<String, String>(
            "sign" to JsonSigner.sign(params)
        )
        ReturnOfApi.getInstance().ReturnOfPostApiAboutPost(
            sign,
            28,
            params,
            RoomListCallback(this)
        )
    }

    class ContentListAdapter(
        var context: Context, var arg: Int,
        var homeChannelAdapterClick: HomeActivity.MainChannelAdapterClick,
        var recreationItemFragmentClick: InsideRecyclerView.RecreationItemFragmentClick, var isAll: Boolean,
        var menuid: Int
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * View type codes: 0 room row, 1 load row, 2 top row.
         */
        private var contentViewType: Int = 0
        private val loadViewType: Int = 1
        private val topViewType: Int = 2
        /**
         * current, pages and size hold the values from the last page response; all start at 0
         * until one arrives.
         */
        private var current = 0
        private var pages = 0
        private var size = 0
        private val roomList: MutableList<RoomBean> = mutableListOf()
        private var canLoadMore = true


        /**
         * Two rows are added to the rooms, the top row and the load row. With 3 rooms the count is
         * 5: position 0 is the top, 4 is the load row and 1 to 3 are rooms. The count is also
         * reported to the click handler under arg on each call.
         */
        override fun getItemCount(): Int {
            var count = roomList.size + 2
            recreationItemFragmentClick.setItemCount(arg, count)
            return count
        }

        override fun getItemViewType(position: Int): Int {
            if (position == 0) {
                return topViewType
            } else if (position == itemCount - 1) {
                return loadViewType
            } else {
                return contentViewType
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // When there are rooms, position 1 is the first room row, and its layout height is
            // passed to the click handler. With no rooms position 1 is the load row, so nothing is
            // reported.
            if (roomList.size > 0) {
                if (position == 1) {
                    val viewGroup: View = holder.itemView
                    recreationItemFragmentClick.setChangeIsBMaxCount(
                        viewGroup.layoutParams.height
                    )
                }
            }


            if (holder is RoomItemViewHolder) {
                // The top row takes position 0, so room rows are shifted by one: position 3 shows
                // roomList[2].
                val index = position - 1
                holder.itemView.tag = roomList[index]
                holder.title.text = roomList[index].channelName

                // Both branches set gameName and labelAdditive, so a recycled holder never keeps
                // text from the row it showed before.
                if (roomList[index].channelType.equals("KAI_HEI")) {
                    holder.gameName.text = roomList[index].gameName
                    holder.labelAdditive.text = roomList[index].labelTextAdditive
                } else {
                    holder.gameName.text = roomList[index].labelText
                    holder.labelAdditive.text = ""
                }
                // An empty avatarUrl falls back to the launcher icon rather than loading through
                // Glide.
                if (!roomList[index].avatarUrl.equals("") ) {
                    GlideUtils.shopImageOfGlide(context, roomList[index].avatarUrl, holder.avatar)
                } else {
                    holder.avatar.setImageResource(R.mipmap.ic_launcher)
                }
                // INVISIBLE keeps the lock icon's space in the layout for unlocked rooms.
                if (roomList[index].lockedStatus.toInt() == 1) {
                    holder.locked.visibility = View.VISIBLE
                } else {
                    holder.locked.visibility = View.INVISIBLE
                }
                holder.itemView.setOnClickListener(RoomItemClickListener(this, index))
                holder.num.text = roomList[index].onlineNumber.toString()
                // The background must be an AnimationDrawable or this cast throws; it is only
                // started when not already running, so rebinding does not restart it.
                val drawable: AnimationDrawable = holder.animView.background as AnimationDrawable
                if (!drawable.isRunning) {
                    drawable.start()
                }
            }
            else if (holder is LoadMoreViewHolder) {
                // The load row stays visible and asks for the next page while current differs from
                // pages. With current 1 and pages 3 it requests page 2; once current equals pages
                // it is hidden. Before any response both are 0, so it is hidden.
                if (current != pages) {
                    holder.moreView.visibility = View.VISIBLE
                    loadNextPage(holder.loadingText)
                    holder.moreView.setOnClickListener(LoadMoreClickListener(this, holder))
                } else {
                    holder.moreView.visibility = View.GONE
                }
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Any type other than content or top gets a load row.
            if (viewType == contentViewType) {
                return RoomItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_fragment_main_roomlist,
                        parent,
                        false
                    )
                )
            } else if (viewType == topViewType) {
                return TopItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_fragment_main_roomlist_top,
                        parent,
                        false
                    )
                )
            } else {
                return LoadMoreViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_fragment_main_roomlist_load,
                        parent,
                        false
                    )
                )
            }
        }


        /**
         * Replaces the whole list with the new page, then fills each room's label text from the
         * channel menus held by AppConfig; getChannelMenus() must not be null here or the !!
         * throws.
         */
        fun refreshRoomList(channelInfos: RoomBeanList) {
            roomList.clear()
            roomList.addAll(channelInfos.records)

            for ( item in roomList ) {
                if (item.channelType.equals("KAI_HEI")) {
                    // Only these two gameName values get rank labels; other KAI_HEI games have
                    // labelTextAdditive cleared.
                    when (item.gameName) {
                        "和平精英" -> {
                            // labels is a comma list of menu ids, empty pieces skipped. Each id
                            // adds the first matching entry from daqumenu and from duanmenu as "|"
                            // plus its menudesc. For labels "5,12", where 5 matches a daqumenu
                            // entry "A" and 12 a duanmenu entry "B", "|A|B" is added to the
                            // existing text.
                            item.labels.split(",").forEach {
                                if (!TextUtils.isEmpty(it)) {
                                    for (rank in AppConfig.getInstance().getChannelMenus()!!.daqumenu) {
                                        if (rank.menuid.toString().equals(it)) {
                                            item.labelTextAdditive = item.labelTextAdditive + "|" + rank.menudesc
                                            break
                                        }
                                    }
                                    for (rank in AppConfig.getInstance().getChannelMenus()!!.duanmenu) {
                                        if (rank.menuid.toString().equals(it)) {
                                            item.labelTextAdditive = item.labelTextAdditive + "|" + rank.menudesc
                                            break
                                        }
                                    }
                                }
                            }

                        }
                        "王者荣耀" -> {
                            item.labels.split(",").forEach {
                                if (!TextUtils.isEmpty(it)) {
                                    for (rank in AppConfig.getInstance().getChannelMenus()!!.daqumenu) {
                                        if (rank.menuid.toString().equals(it)) {
                                            item.labelTextAdditive = item.labelTextAdditive + "|" + rank.menudesc
                                            break
                                        }
                                    }
                                    for (rank in AppConfig.getInstance().getChannelMenus()!!.duanmenu) {
                                        if (rank.menuid.toString().equals(it)) {
                                            item.labelTextAdditive = item.labelTextAdditive + "|" + rank.menudesc
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            item.labelTextAdditive = ""
                        }
                    }
                } else {
                    // For other channel types the whole labels string is compared to each yulemenu
                    // menuid, and the first match becomes labelText; with no match labelText is
                    // left unchanged.
                    for (rank in AppConfig.getInstance().getChannelMenus()!!.yulemenu) {
                        if (rank.menuid.toString().equals(item.labels)) {
                            item.labelText = rank.menudesc
                            break
                        }
                    }
                }
            }


            current = channelInfos.current

            pages = channelInfos.pages
            size = channelInfos.size
            // The full refresh is needed because the item count and the position of the load row
            // change together.
            notifyDataSetChanged()
        }

        /**
         * Adds a page after the existing rooms without recomputing labels, and sets canLoadMore
         * back to true so the load row can ask for the following page.
         */
        private fun appendRoomPage(list: RoomBeanList) {
            roomList.addAll(list.records)
            canLoadMore = true
            current = list.current
            pages = list.pages
            size = list.size
            notifyDataSetChanged()
        }


        /**
         * Asks for page current + 1 with the last reported page size, using the same listType and
         * menuid rules as getNetData in the fragment.
         */
        private fun loadNextPage(loadingText: TextView) {
            val params = mapOf<String, String>(
                "current" to (current + 1).toString(),
                "size" to size.toString()
            ).toMutableMap()
            if (isAll) {
                params["listType"] = RoomHomeFragment.getListType().toString()
            } else {
                params["listType"] = "3"
                params["menuid"] = menuid.toString()
            }
            // Only one page request may be in flight at a time
            if (canLoadMore) {
                // The flag is cleared before the request is sent, so binding the load row again
                // while waiting sends nothing until canLoadMore is set back to true.
                canLoadMore = false
                // The loading text is shown on the row that started the request; that TextView is
                // also passed to the callback.
                loadingText.text = "加载中..."
                params["timestamp"] = (System.currentTimeMillis() / 1000).toString()
                val sign = mapOf<String, String>(
                    "sign" to JsonSigner.sign(params)
                )
                ReturnOfApi.getInstance().ReturnOfPostApiAboutPost(
                    sign,
                    28,
                    params,
                    PageLoadCallback(this, loadingText)
                )
            }
        }

    }

}
