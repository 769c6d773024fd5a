/*
 * Loads a paged list of users for the logged-in account and shows each with avatar, nickname, a
 * follow or in-room button and a relative-time heading. The fragment inflates the binding,
 * attaches FansListAdapter to the RecyclerView and sends the first signed request with
 * FansListApiCallback; pull-to-refresh is handed to FansRefreshListener. Further pages are
 * requested by the adapter itself from its footer row through FansApiCallback. The adapter holds
 * the paging state (current, pages, size), which upDate and loadMoreDate copy from each
 * FansNetData. Follow changes go through a SelectDialog and AppSession.service, then rewrite the
 * row's bothStatus.
 */
package com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welvavan.http.model.detail.CurrentLocation
import com.welvavan.potato.HlxBaseFragment
import com.welvavan.potato.view.CircleImageView
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils
import com.weltaza.voice.ViewUtil.SelectDialog
import app.media.KeepClass
import app.databinding.FansListItemBinding

import app.util2.ScreenUtils
import app.util3.createGradientRect
import app.channel.ServiceLocator
import app.channel.AppSession
import app.util4.Md5Signer
import app.crash.getLoggedUser
import app.friend.list2.FansLocationAction
import app.friend.list2.FansRefreshListener

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * The binding exists only between bindContentView and onDestroyView, so getNetDate reaches it with
 * safe calls.
 */
class FansItemFragment : HlxBaseFragment() {
    /**
     * The adapter gets the fragment's own fansData list, so the adapter's clear and addAll change
     * that same list. A row tap does something only when the user has a currentLocation, and then
     * hands the row to FansLocationAction.
     */
    override fun init() {
        binding?.let { binding ->
            fansAdapter= FansListAdapter(fansData, onClick = {pos->
                pos.currentLocation?.let { FansLocationAction(this)(pos) }
            })
            binding.recyclerView.layoutManager= LinearLayoutManager(context)
            binding.recyclerView.adapter =fansAdapter
            // Starts the first load using the page and size fields below, after the adapter is
            // attached.
            getNetDate()
            binding!!.swipeRefreshLayout.setOnRefreshListener(FansRefreshListener(this))
        }

    }
    /**
     * Null outside the view's lifetime; cleared in onDestroyView so the fragment does not keep the
     * destroyed view tree.
     */
    var binding : FansListItemBinding?=null

    override fun bindContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding=
            DataBindingUtil.inflate(inflater, R.layout.fragment_fanslist_item, container, false)
        return binding!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding=null
    }
    private var fansData= mutableListOf<Fans>()
    /**
     * Set only in init, so reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var fansAdapter: FansListAdapter
    companion object {
        fun newInstance() :FansItemFragment{

     return FansItemFragment()
        }
    }

    /**
     * page and size feed only the fragment's own request; the adapter counts pages separately and
     * takes its size from the server reply.
     */
    var page =1
    var size=30
    internal fun getNetDate() {
        // Shows the refresh spinner; the safe call skips this once the view is gone.
        binding?.swipeRefreshLayout?.isRefreshing = true
        val fansApiRequest= mutableMapOf<String,String>(
            "current" to page.toString(),
            "size" to size.toString(),
            "userId" to getLoggedUser().userId
        )
        // Whole seconds, e.g. 12345678 ms becomes "12345"; it is added before signing so the
        // signature covers it.
        fansApiRequest["timestamp"]= (System.currentTimeMillis()/1000).toString()
        // The signature travels in its own map, separate from the body parameters; both go to the
        // post call.
        val sign= kotlin.collections.mapOf<String,String>(
            "sign" to Md5Signer.sign(fansApiRequest)
        )
        com.example.netframe.ReturnOfApi.getInstance().ReturnOfPostApiAboutPost(
            sign,
            18, fansApiRequest,
            app.friend.list2.FansListApiCallback(this@FansItemFragment)
        )
    }




    /**
     * Data rows are followed by one footer row. pageTag is scratch state used only while working
     * out time headings during a bind.
     */
    class FansListAdapter(
        var itemDate: MutableList<Fans>,
        val onClick:(Fans)->Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Data rows use normalType and the final position uses footType.
         */
        private val normalType = 0
        private val footType = 1
        /**
         * All zero until a response is applied, so the footer stays hidden (0 >= 0) before the
         * first page arrives.
         */
        private var current = 0
        private var size = 0
        private var pages = 0
        /**
         * Bucket of the last label from parseServerTime: 1 under a minute, 2 minutes, 3 today, 4
         * yesterday, 5 earlier this year, 6 an earlier year; 0 means none yet.
         */
        var pageTag = 0
        /**
         * Taken from the parent in onCreateViewHolder; showFollowDialog needs it set.
         */
        var context: Context? = null

        fun getNetDate() {
            // Moves past the page stored from the last response, e.g. after page 2 of 5 this asks
            // for page 3.
            ++current
            val currentGet=current.toString()
            // The page size echoed back in the last response, not a fixed value.
            val sizeGet=size.toString()
            // The !! throws NullPointerException when getCurrentUser returns null.
            val userId =ServiceLocator.getInstance().getCurrentUser()!!.userId
            val params = mutableMapOf<String, String>(
                "current" to currentGet,
                "size" to sizeGet,
                "userId" to userId
            )
            // Same order as the fragment: the timestamp in seconds goes in first, then
            // Md5Signer.sign runs over all four parameters.
            params["timestamp"] = (System.currentTimeMillis()/1000).toString()
            val sign= Md5Signer.sign(params)
            com.example.netframe.ReturnOfApi.getInstance().ReturnOfPostApiAboutPost(
                mapOf<String,String>("sign" to sign),
                18,
                params,
                app.friend.list2.FansApiCallback(this@FansListAdapter)
            )
        }

        // 同一时间段的标签只返回一次，之后返回空字符串
        private fun parseServerTime(serverTime: String): String {
            // Parses in GMT+8 and buckets the age against the device clock. A result in the same
            // bucket as pageTag comes back empty.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINESE)
            val chinaTimeZone = TimeZone.getTimeZone("GMT+8:00")
            inputFormat.timeZone=chinaTimeZone
            val serverDate: Date = try {
                inputFormat.parse(serverTime)
            } catch (e: Exception) {
                return "" // 解析失败返回空字符串
            }
            val serverTimeMillis = serverDate.time

            val sysTimeMillis = System.currentTimeMillis()
            // A createTime in the future gives a negative diff and lands in the 刚刚 bucket.
            var diffMillis = sysTimeMillis - serverTimeMillis

            return when {
                // Only the first of a run of rows under a minute old shows "刚刚".
                diffMillis < 60 * 1000 -> {
                    when(pageTag){
                        1->""
                        else-> {
                            pageTag=1
                            "刚刚"
                        }
                    }
                }

                // Minutes truncate: an age of 125000 ms gives "2分钟前".
                diffMillis < 60 * 60 * 1000 -> {
                    when(pageTag){
                        2->""
                        else->  {
                            pageTag=2
                            "${(diffMillis / (60 * 1000)).toInt()}分钟前"
                        }
                    }

                }

                // Older than an hour: the calendar fields of both dates are compared in this
                // order, year first.
                diffMillis > 60 * 60 * 1000 -> {
                    val sysTimeData = Date(sysTimeMillis)
                    val serverTimeCal = Calendar.getInstance()
                    serverTimeCal.time = serverDate
                    val sysTimeCal = Calendar.getInstance()
                    sysTimeCal.time = sysTimeData

                    when {
                        sysTimeCal.get(Calendar.YEAR) > serverTimeCal.get(Calendar.YEAR) -> {
                            val outputFormat = SimpleDateFormat("yyyy/MM/dd") // 新格式
                            when(pageTag){
                                6->""
                                else->{
                                    pageTag=6
                                    outputFormat.format(serverDate)
                                }
                            }

                        }

                        // A day-of-year gap above one, e.g. day 40 against day 37, shows MM/dd.
                        sysTimeCal.get(Calendar.DAY_OF_YEAR) - serverTimeCal.get(Calendar.DAY_OF_YEAR) > 1 -> {
                            val outputFormat = SimpleDateFormat("MM/dd") // 新格式
                            when (pageTag) {
                                5 -> ""
                                else -> {
                                    pageTag = 5
                                    outputFormat.format(serverDate)
                                }
                            }
                        }

                        // Exactly one day earlier shows 昨天 plus the clock time, e.g. 昨天 22:15.
                        sysTimeCal.get(Calendar.DAY_OF_YEAR) - serverTimeCal.get(Calendar.DAY_OF_YEAR) == 1 -> {
                            val outputFormat = SimpleDateFormat("HH:mm") // 新格式
                            when (pageTag) {
                                4 -> ""
                                else -> {
                                    pageTag = 4
                                    "昨天 " +outputFormat.format(serverDate)
                                }
                            }
                        }

                        // Same calendar day and over an hour old: hours truncate, so an age of 3.5
                        // hours gives "3小时前".
                        sysTimeCal.get(Calendar.DAY_OF_YEAR) == serverTimeCal.get(Calendar.DAY_OF_YEAR) -> {
                            when (pageTag) {
                                3 -> ""
                                else -> {
                                    pageTag = 3
                                    "${(diffMillis / (60 * 60 * 1000)).toInt()}小时前"
                                }
                            }
                        }

                        else -> {
                            val outputFormat = SimpleDateFormat("yyyy/MM/dd") // 新格式
                            outputFormat.format(serverDate) // 返回格式化后的时间
                        }
                    }
                }

                else -> {
                    val outputFormat = SimpleDateFormat("yyyy/MM/dd") // 新格式
                    outputFormat.format(serverDate) // 返回格式化后的时间
                }
            }
        }

        /**
         * Appends a page and replaces the paging state with that response's values.
         * notifyDataSetChanged rebinds the footer too, which loads again while current is below
         * pages.
         */
        fun loadMoreDate(fansNetData :FansNetData) {
            itemDate.addAll(fansNetData.records)
            current=fansNetData.current.toInt()
            pages=fansNetData.pages.toInt()
            size=fansNetData.size.toInt()
            notifyDataSetChanged()
        }

        /**
         * Replaces all rows instead of appending; paging restarts from the response's current.
         */
        fun upDate(fansNetData : FansNetData) {
            itemDate.clear()
            notifyDataSetChanged()
            itemDate.addAll(fansNetData.records)
            current=fansNetData.current.toInt()
            pages=fansNetData.pages.toInt()
            size=fansNetData.size.toInt()
            notifyDataSetChanged()
        }

        /**
         * Keeps the parent's context for Glide loading and for the follow dialog.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            context = parent.context
            if (viewType == normalType) {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_fans_list,
                    parent, false
                )
                return FansListViewHolder(view,onClick)
            } else {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_fragment_main_roomlist_load,
                        parent, false
                    )
                return FansListLoadHolder(view)
            }
        }

        override fun getItemCount(): Int {
            // Plus one for the footer, so an empty list still has one row.
            return itemDate.size + 1
        }

        override fun getItemViewType(position: Int): Int {
            // Only the last position is the footer.
            return if (position != itemCount - 1) {
                normalType
            } else {
                footType
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is FansListViewHolder) {
                holder.itemView.tag= itemDate[position]
                holder.name.text = itemDate[position].nickname
                context?.let {
                    GlideUtils.shopImageOfGlide(it, itemDate[position].avatarUrl, holder.icon)
                }

                // A non-null channelId outranks the follow state: the button shows 房间中 whatever
                // bothStatus is.
                if(itemDate[position].currentLocation?.channelId!=null) {
                    // Each branch sets text, padding, drawable, text color and background, because
                    // a recycled holder keeps whatever a previous row set.
                    with(holder.operation){
                        text="房间中"
                        background=
                            createGradientRect(
                                colors = intArrayOf(
                                    Color.parseColor("#F8992A"),
                                    Color.parseColor("#FF127A")
                                ), radius = ScreenUtils.dpIntToPx(12)).mutate()
                        setTextColor(Color.parseColor("#FFFFFF"))
                        setPadding(0,ScreenUtils.dpIntToPx(6),
                            ScreenUtils.dpIntToPx(7),ScreenUtils.dpIntToPx(6))
                        setCompoundDrawablesWithIntrinsicBounds(null,null,
                            ContextCompat.getDrawable(this.context,R.drawable.icon_music)?.mutate()
                            ,null)
                    }
                }else {
                    // bothStatus 2 is shown as mutual follow; any other value offers 关注.
                    if (itemDate[position].bothStatus == 2) {
                        with(holder.operation) {
                            text = "互相关注"
                            setPadding(0,ScreenUtils.dpIntToPx(6),0,ScreenUtils.dpIntToPx(6))
                            setCompoundDrawablesWithIntrinsicBounds(null,null,
                                null,null)
                            setTextColor(Color.parseColor("#FF9A9FA1"))
                            setBackgroundResource(R.drawable.shape_ededed_radius_20dp)
                        }
                    } else {
                        with(holder.operation) {
                            text = "关注"
                            setPadding(0,ScreenUtils.dpIntToPx(6),0,ScreenUtils.dpIntToPx(6))
                            setCompoundDrawablesWithIntrinsicBounds(null,null,
                                null,null)
                            setTextColor(Color.parseColor("#FF9A9FA1"))
                            setBackgroundResource(R.drawable.shape_ffffff_stroke_666666_2_radius_20)
                        }
                    }
                }

                // Reset, then label the previous row so that pageTag holds its bucket. The current
                // row comes back empty when it is in the same bucket. Example: rows 5 and 20
                // minutes old give "5分钟前" and then nothing, since both are bucket 2.
                pageTag = 0
                if (position > 0) parseServerTime(itemDate[position - 1].createTime)
                val timeLabel = parseServerTime(itemDate[position].createTime)
                // An empty label uses GONE so the row leaves no gap for the heading.
                if (timeLabel.isEmpty()) {
                    holder.tag.text = ""
                    holder.tag.visibility = View.GONE
                } else {
                    holder.tag.text = timeLabel
                    holder.tag.visibility = View.VISIBLE
                }




                // Created for each bind and captured by the click listener below.
                var callback = object : ShowFollowDialogCallBack {
                    override fun onFollowConfirmed(isFollow: Boolean, position: Int) {
                        // Runs through itemView.post, so the list changes on the main thread. The
                        // unfollow path (isFollow true) sets 1, the follow path sets 2, and the
                        // row then rebinds.
                        holder.itemView.post {
                            itemDate[position].bothStatus = if (isFollow) 1 else 2
                            notifyItemChanged(position)
                        }
                    }
                }

                holder.operation.setOnClickListener {
                    // Uses the position from this bind; a current status of 2 makes the dialog
                    // offer an unfollow.
                    val isFollow = itemDate[position].bothStatus == 2
                    showFollowDialog(
                        isFollow = isFollow,
                        targetId = itemDate[position].userId,
                        showFollowDialogCallBack = callback,
                        position = position
                    )
                }

                // Passes the row to the fragment's lambda, which acts only for users with a
                // currentLocation.
                holder.fansLayout.setOnClickListener {
                    onClick.invoke(itemDate[position])
                }
            } else {
                // The footer hides once current reaches pages. Otherwise every bind of the footer
                // starts a request for the next page.
                if (current >= pages) {
                    (holder as FansListLoadHolder).loadingLayout.visibility = View.GONE
                } else {
                    (holder as FansListLoadHolder).let {holder ->
                        holder.loadingLayout.visibility = View.VISIBLE
                        holder.textView.text = "加载中..."

                        this@FansListAdapter.getNetDate()

                        // The labels are compared as exact strings. While loading, a tap hides the
                        // footer. 重新加载 first resets the text and then fetches. The failure text
                        // fetches again without changing the text.
                        holder.loadingLayout.setOnClickListener{
                            if (holder.textView.text == "加载中..."){
                                holder.loadingLayout.visibility=View.GONE
                            } else if (holder.textView.text == "重新加载") {
                                holder.textView.text="加载中..."
                                this@FansListAdapter.getNetDate()
                            } else if (holder.textView.text == "哎呀,加载失败了") {
                                this@FansListAdapter.getNetDate()
                            }
                        }

                    }


                }
            }
        }

        interface ShowFollowDialogCallBack {
            /**
             * 确认回调
             * @param isFollow 是否执行关注/取关操作
             * @param position 触发关注的位置
             */
            fun onFollowConfirmed(isFollow: Boolean, position: Int)
        }

        /**
         * isFollow true means the user is followed now, so the dialog asks about unfollowing.
         */
        fun showFollowDialog(
            isFollow: Boolean,
            targetId: String,
            showFollowDialogCallBack: ShowFollowDialogCallBack,
            position: Int
        ) {
            val message = if (!isFollow) "是否关注？" else "是否取消关注？"
            // context is set once a holder has been created, which a tapped row implies. The
            // follow action is attached through setCancelListener, the slot whose text is set to
            // 确定 here, while 取消 goes to the confirm slot. apply returns the dialog, so the chain
            // continues after show().
            SelectDialog(context!!)
                .setSubtitleText(message)
                .setConfirmText("取消")
                .setCancelText("确定")
                .apply { show() }
                .setCancelListener {
                    // The follow or unfollow of targetId is sent first; the row changes on its success.
                    val onResult = { ok: Boolean, _: String -> if (ok) showFollowDialogCallBack.onFollowConfirmed(isFollow, position) }
                    // onResult ignores the message string and does nothing when ok is false, so
                    // the row keeps its old state.
                    if (isFollow) AppSession.service.unfollowUser(targetId, onResult) else AppSession.service.followUser(targetId, onResult)
                }
        }
    }

    /**
     * Looks up the row views once per holder; operation is the follow or room button and tag is
     * the time heading.
     */
    class FansListViewHolder(itemView: View,val onClick:(Fans)->Unit) : RecyclerView.ViewHolder(itemView) {
        var name = itemView.findViewById<TextView>(R.id.name)
        var icon = itemView.findViewById<CircleImageView>(R.id.icon)
        var operation = itemView.findViewById<TextView>(R.id.operation)
        var tag = itemView.findViewById<TextView>(R.id.tag)
        var fansLayout =itemView.findViewById<ConstraintLayout>(R.id.cl_fans)
    }

    /**
     * Footer holder for item_fragment_main_roomlist_load, whose text drives the tap handling in
     * onBindViewHolder.
     */
    class FansListLoadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.roomlist_load_text)
        var loadingLayout: LinearLayout = itemView.findViewById(R.id.roomlist_load_text_ll)
    }

    /**
     * Page reply: the records plus the paging numbers that upDate and loadMoreDate copy into the
     * adapter.
     */
    class FansNetData:KeepClass {
       var current=0
        var size=0
        var total=0
        var pages=0
        var records: List<Fans> = ArrayList()
        var searchCount=""
        var userId=""
        var timestamp=""
    }

    /**
     * One listed user. createTime is read by parseServerTime as yyyy-MM-dd HH:mm:ss in GMT+8.
     * bothStatus defaults to 1, and 2 is shown as mutual follow. A currentLocation with a
     * channelId switches the button to 房间中.
     */
    class Fans:KeepClass {
        var avatarUrl=""
        var updateTime=""
        var followedUserId=""
        var gender=""
        var nickname=""
        var userId=""
        var currentLocation: CurrentLocation?=null
        var id=""
        var createTime=""
        var bothStatus :Int = 1
    }

}
