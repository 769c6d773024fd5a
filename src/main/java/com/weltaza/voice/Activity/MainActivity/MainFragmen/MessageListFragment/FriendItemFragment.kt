/*
 * Shows the logged-in user's followed users as a list grouped by the first letter of each
 * nickname, with a side bar that jumps to each letter group. init wires the side bar listener and
 * the adapter, then getNetDate posts a signed request whose response goes to a FriendListCallback
 * built with this fragment. dataSorts buckets the friends through dataSort, refills friendData in
 * bucket order and rebuilds the side bar offsets in nums, then notifies the adapter. friendData is
 * the same list object the adapter reads, so it is changed in place and never replaced. Tapping a
 * row's status button opens an unfollow dialog, and once the unfollow call answers, the adapter's
 * onClick triggers a new fetch.
 */
package com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.netframe.ReturnOfApi
import com.welvavan.http.model.detail.CurrentLocation
import com.welvavan.potato.HlxBaseFragment
import com.welvavan.potato.view.CircleImageView
import com.welvavan.potato.view.SideBar
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils
import com.weltaza.voice.ViewUtil.SelectDialog

import app.util2.dpIntToPx
import app.util3.createGradientRect
import app.util4.Md5Signer
import app.crash.getLoggedUser
import app.channel.AppSession
import app.text.PinyinUtil
import app.databinding.FriendListItemBinding
import app.media.KeepClass

/**
 * 好友Fragment
 */
class FriendItemFragment : HlxBaseFragment() {
    companion object {
        //初始化新的实例
        fun newInstance(): FriendItemFragment {
            return FriendItemFragment()
        }
    }

    /**
     * Null until bindContentView runs and again after onDestroyView, so every use goes through ?.
     * calls.
     */
    var binding: FriendListItemBinding? = null

    //显示数据
    private var friendData: MutableList<Friend> = mutableListOf()//底部recycler显示数据

    //适配器实例
    private lateinit var friendAdapter: FriendListAdapter
    /**
     * Holds the adapter position where each letter group starts: first a 0, then one running total
     * per bucket, as built in dataSorts.
     */
    var nums: MutableList<Int> = arrayListOf()//side bar索引位置列表

    private lateinit var moveListener: SideBar.MoveListener//滚动回调

    /**
     * The whole list is requested as page 1 with a size of 100000, and nothing here changes page.
     */
    var page = 1
    var size = 100000

    /**
     * Buckets friends into 27 slots: 0–25 for A–Z and 26 for everything else. It also writes each
     * friend's tag. Empty slots stay null, and friends keep their input order within a slot.
     */
    fun dataSort(friends: List<Friend>): Array<MutableList<Friend>?> {
        val list: Array<MutableList<Friend>?> =
            arrayOfNulls(27)//26+1个字母

        friends.forEach {

            val character: Char = PinyinUtil.firstLetter(it.nickname)

            // isLowerCase and isUpperCase accept any Unicode letter. For example, 'c' gives 99 -
            // 97 = 2, so it goes to slot 2 with tag "C". 'é' gives 233 - 97 = 136, which is past
            // the last index, so it is clamped to slot 26 with tag "#".
            if (character.isLowerCase() || character.isUpperCase()) {
                var index = 'A'.code
                if (character.isLowerCase()) {
                    index = 'a'.code
                }
                //获取对应字母下标
                index = character.code - index
                //超出范围的全部放末尾
                var isNotLettor = false
                if (index > list.lastIndex) {
                    index = list.lastIndex; isNotLettor = true
                }
                //将首字母设置为tag的值
                if (isNotLettor) {
                    it.tag = "#"
                } else {
                    it.tag = character.uppercaseChar().toString()
                }
                //如果该分类无数据，
                if (list[index] == null) {
                    //则初始化对应分类
                    list[index] = mutableListOf()
                    //将数据添加进去
                    list[index]?.add(it)
                } else {
                    //否则说明已经有了，直接将指定下标添加数据
                    list[index]?.add(it)
                }
            }
            else {
                // Digits, symbols and other non-letters go straight to the "#" slot.
                var index = list.lastIndex
                it.tag = "#"
                if (list[index] == null) {
                    list[index] = mutableListOf()
                    list[index]?.add(it)
                } else {
                    list[index]?.add(it)
                }
            }

        }

        return list
    }

    /**
     * 分组排序后更新friendData，设置sidebar的分组位置，并通过notify更新到view
     */
    fun dataSorts(friends: List<Friend>) {
        val result = dataSort(friends)//26+1个字母

        // nums is rebuilt from scratch. The loop covers slots 0–25 only, so nums ends with 27
        // entries and the last one is where "#" starts. For example, 2 A friends, no B and 3 C
        // give 0, 2, 2, 5, …
        nums.clear()
        nums.add(0)
        var sum = 0
        for (i in 0..result.size - 2) {
            if (result[i] != null) {
                friendData.clear()
                friendData.addAll(result[i]!!)
                sum += result[i]!!.size
                nums.add(sum)
            } else {
                nums.add(sum)
            }
        }

        // The final contents are slots A–Z and then "#" in order, which matches the offsets just
        // written to nums.
        friendData.clear()
        result.forEach() {
            if (it != null) {
                friendData.addAll(it)
            }
        }
        // The side bar must be re-initialised so its jump targets follow the new offsets.
        binding?.sideBar?.init(nums, moveListener)
        friendAdapter.notifyDataSetChanged()
    }

    /**
     * Row model. tag is filled in by dataSort and drives the group headers. bothStatus 2 selects
     * the mutual-follow label, and a non-null channelId in currentLocation selects the in-room
     * label.
     */
    class Friend : KeepClass {
        var tag: String = ""
        var gender: String = ""
        var avatarUrl: String = ""
        var createTime: String = ""
        var followingUserId: String = ""
        var nickname: String = ""
        var alias: String = ""
        var description: String = ""
        var updateTime: String = ""
        var bothStatus = 1
        var currentLocation: CurrentLocation? = null

    }


    /**
     * Paged response body: page counters plus the friend records.
     */
    class FriendNetData : KeepClass {
        var current = 0

        var pages = 0
        var size = 0
        var total = 0

        var records: List<Friend> = mutableListOf()

        var searchCount = ""

        var userId = ""

        var timestamp = ""

    }

    /**
     * Looks up the row's views once, so binding does not search the layout again.
     */
    class FriendListViewHolder(itemView: View, val onClick: (Friend) -> Unit) :
        RecyclerView.ViewHolder(itemView) {
        var name = itemView.findViewById<TextView>(R.id.name)
        var icon = itemView.findViewById<CircleImageView>(R.id.icon)
        var operation = itemView.findViewById<TextView>(R.id.operation)
        var tagText = itemView.findViewById<TextView>(R.id.tag)
        var contentLayout = itemView.findViewById<ConstraintLayout>(R.id.cl_friend)

    }

    /**
     * Keeps a reference to the list it is given, so changes made by dataSorts show up after a
     * notify. context is captured when the first view holder is created and is later used by Glide
     * and the dialog.
     */
    class FriendListAdapter(itemDate: List<Friend>, val onClick: (Friend) -> Unit) :
        RecyclerView.Adapter<FriendListViewHolder>() {
        var selectedId = ""

        var itemData = itemDate
        var context: Context? = null


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendListViewHolder {
            context = parent.context
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_friend_list, parent, false)
            return FriendListViewHolder(view, onClick)
        }

        override fun onBindViewHolder(holder: FriendListViewHolder, position: Int) {
            // Stores the bound friend on the row view.
            holder.itemView.tag = itemData[position]
            holder.name.text = itemData[position].nickname
            context?.let {
                GlideUtils.shopImageOfGlide(it, itemData[position].avatarUrl, holder.icon)
            }
            // The in-room label takes priority over mutual follow, which takes priority over plain
            // follow. Each branch resets padding, end drawable, text colour and background,
            // because recycled rows keep whatever the last bind set.
            if (itemData[position].currentLocation?.channelId != null) {
                holder.operation.text = "房间中"
                holder.operation.background = createGradientRect(
                    colors = intArrayOf(
                        Color.parseColor("#F8992A"),
                        Color.parseColor("#FF127A")
                    ),
                    cornerRadius = 12.dpIntToPx()
                )
                holder.operation.setTextColor(Color.parseColor("#FFFFFF"))
                holder.operation.setPadding(0, 6.dpIntToPx(), 7.dpIntToPx(), 6.dpIntToPx())
                holder.operation.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(
                        holder.operation.context,
                        R.drawable.icon_music
                    ), null
                )
            } else if (itemData[position].bothStatus == 2) {
                holder.operation.text = "互相关注"
                holder.operation.setPadding(0, 6.dpIntToPx(), 0, 6.dpIntToPx())
                holder.operation.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
                holder.operation.setTextColor(Color.parseColor("#FF9A9FA1"))
                holder.operation.setBackgroundResource(R.drawable.shape_ededed_radius_20dp)
            } else {
                holder.operation.text = "已关注"
                holder.operation.setPadding(0, 6.dpIntToPx(), 0, 6.dpIntToPx())
                holder.operation.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null
                )
                holder.operation.setTextColor(Color.parseColor("#FF9A9FA1"))
                holder.operation.setBackgroundResource(R.drawable.shape_ededed_radius_20dp)
            }
            // A header is shown only on the first row of a group, found by comparing its tag with
            // the previous row's. This relies on the list being grouped by dataSorts.
            if (position > 0) {
                if (itemData[position - 1].tag == itemData[position].tag) {
                    //如果上一个item的tag值和当前item的tag值相等，则说明处于同一个组内，即二者的分组索引都是"A"，"B"，"#"等
                    holder.tagText.visibility = View.GONE
                } else {
                    //否则说明不处于同一个组
                    holder.tagText.text = itemData[position].tag
                    holder.tagText.visibility = View.VISIBLE
                }
            } else {
                //如果position == 0的话，说明当前item为第一个item，则设置其对应的TAG可见即可
                holder.tagText.text = itemData[position].tag
                //显示出来，即A-Z，#的indexBar
                holder.tagText.visibility = View.VISIBLE
            }

            // These listeners capture position at bind time. They stay correct because any data
            // change calls notifyDataSetChanged, which rebinds every row.
            holder.operation.setOnClickListener {
                showUnfollowDialog(itemData[position].followingUserId, position)
            }
            holder.contentLayout.setOnClickListener {
                onClick(itemData[position])
            }
        }

        override fun getItemCount(): Int {
            return itemData.size
        }

        /**
         * context!! is set by onCreateViewHolder, which has already run for any row that can be
         * tapped. The unfollow sits in the cancel listener, whose button is labelled "确定".
         */
        fun showUnfollowDialog(targetId: String, pos: Int) {
            SelectDialog(context!!).setSubtitleText("是否取消关注？")
                .setConfirmText("取消")
                .setCancelText("确定").apply { show() }
                .setCancelListener {
                    // The unfollow of targetId is sent first; its answer calls onClick, which the
                    // fragment wires to a refetch of the list.
                    val friend = itemData[pos]
                    AppSession.service.unfollowUser(targetId) { _, _ -> onClick(friend) }
                }
        }
    }

    /**
     * nums is seeded with 0 so the side bar has an entry before any data arrives. moveListener and
     * friendAdapter are lateinit, so they must be assigned here before any fetch result reaches
     * dataSorts.
     */
    override fun init() {
        nums.add(0)
        moveListener = object : SideBar.MoveListener {
            override fun moveTo(position: Int) {
                binding?.recyclerView?.scrollToPosition(position)
                // Offset 0 puts the group's first row at the top. scrollToPosition alone only
                // brings the row into view.
                val layoutManager: LinearLayoutManager =
                    binding?.recyclerView?.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(position, 0)
            }
        }
        // Both a row tap and a finished unfollow call this, and each one refetches the whole list.
        friendAdapter = FriendListAdapter(friendData, onClick = {
            getNetDate()
        })
        binding?.let { binding ->
            binding.sideBar.init(nums, moveListener)
            binding.recyclerView.layoutManager =
                LinearLayoutManager(context)
            binding.recyclerView.adapter = friendAdapter
            // Views are wired and the first load starts only if bindContentView has already
            // produced a binding.
            getNetDate()
            binding.swipeRefreshLayout.setOnRefreshListener {
                getNetDate()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment does not hold destroyed views.
        binding = null
    }

    fun getNetDate() {
        // The refresh spinner is turned on here for both the first load and pull-to-refresh.
        binding?.swipeRefreshLayout?.isRefreshing = true
        val requestBody = mutableMapOf(
            "current" to page.toString(),
            "size" to size.toString(),
            "userId" to getLoggedUser().userId
        )
        // The timestamp, in seconds, must go into the map before signing so the signature covers
        // it. The signature itself is sent in a separate map.
        requestBody["timestamp"] = (System.currentTimeMillis() / 1000).toString()
        val signMap = mapOf("sign" to Md5Signer.sign(requestBody))
        ReturnOfApi.getInstance().ReturnOfPostApiAboutPost(signMap, 17, requestBody, app.friend.list2.FriendListCallback(this))
    }

    override fun bindContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ViewDataBinding {
        // The binding is kept for init and the fetch path, and is returned to the base class.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friendlist_item, container, false)
        return binding!!
    }
}
