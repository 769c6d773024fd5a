/*
 * Shows a dialog with two tabbed lists for one capsule type: the user's own capsule history and a
 * rankings list, each filled by its own adapter, which starts fetching from ServiceLocator as soon
 * as it is constructed. getInstance stores the type integer in the arguments; onCreate turns it
 * into a CapsuleType and builds the Dialog, and onCreateDialog then sets the layout, finds the
 * views, attaches the adapters and wires the tabs, so onCreate must run first. Choosing a tab
 * changes which list is visible and calls refreshRecordView. That reloads both adapters but passes
 * only the visible list's outcome to showRefreshResult, which updates a status text and posts a
 * runnable 1500 ms later.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.capsule.dialog.HideLoadingRunnable
import app.capsule.dialog.HideProgressRunnable
import app.channel.ServiceLocator
import app.channel.UserModels
import app.channel.toCapsuleRankings
import app.text.formatTimeAgoFromString
import app.emoji.span.EmojiSpans
import com.welvavan.http.model.room.capsule.CapsuleRankingsBean
import com.garlerix.model.CapsuleMyHistoryItemBean
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.CapsuleDialog.CapsuleDialogNew.CapsuleType
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.GlideUtils

class CapsuleRecordDialog : DialogFragment() {

    companion object {
        const val capsuleTypeKey = "PARAM_CAPSULE_TYPE"
        /**
         * The integer goes into the fragment arguments and is read back in onCreate, where any
         * value other than CapsuleType.COMMON.value is treated as DIAMOND.
         */
        fun getInstance(capsuleTypeInteger: Int): CapsuleRecordDialog {
            val dialog = CapsuleRecordDialog()
            val  bundle = Bundle().apply {
                putInt(capsuleTypeKey, capsuleTypeInteger)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    private lateinit var capsuleType: CapsuleType
    /**
     * Created in onCreate and returned from onCreateDialog; every view lookup in this class goes
     * through it, so those lookups only work after setContentView has been called on it.
     */
    private lateinit var resultDialog: Dialog
    private lateinit var recordLayout: LinearLayout
    private lateinit var meRecycler: RecyclerView
    private lateinit var meTextView: TextView
    private lateinit var rankingsRecycler: RecyclerView
    private lateinit var rankingsTextView: TextView
    /**
     * One status line is shared by every refresh: refreshRecordView sets its text and shows it,
     * and showRefreshResult replaces the text with the outcome.
     */
    internal lateinit var refreshText: TextView

    /**
     * findViewById on the dialog only finds these ids once the layout is set, which onCreateDialog
     * does before calling this.
     */
    private fun initViews() {
        recordLayout = resultDialog.findViewById(R.id.dialog_capsule_record_Ll)
        meTextView = resultDialog.findViewById(R.id.dialog_capsule_record_me_Tv)
        meRecycler = resultDialog.findViewById(R.id.dialog_capsule_record_me_Rv)
        refreshText = resultDialog.findViewById(R.id.dialog_capsule_record_refresh_text)
        rankingsTextView = resultDialog.findViewById(R.id.dialog_capsule_record_rankings_Tv)
        rankingsRecycler = resultDialog.findViewById(R.id.dialog_capsule_record_rankings_Rv)
    }

    /**
     * Constructing the adapter already starts its first fetch, because its init block calls
     * loadRecords with a null callback, so data is requested before any tab is picked.
     */
    private fun initMeRecycler() {
        meRecycler.adapter = MyRecordAdapter(capsuleType)
        meRecycler.layoutManager = LinearLayoutManager(context)
    }

    private fun initRankingsRecycler() {
        rankingsRecycler.adapter = RankingsAdapter(capsuleType)
        rankingsRecycler.layoutManager = LinearLayoutManager(context)
    }

    private fun bindClickListeners() {
        // The back view dismisses the whole fragment, not just a tab.
        resultDialog.findViewById<ImageView>(R.id.dialog_capsule_record_back_Ll).setOnClickListener { dismiss() }

        // The two tabs switch between the rankings list and the user's own records
        val showRankings = View.OnClickListener {
            meTextView.isSelected = false
            rankingsTextView.isSelected = true
            meRecycler.visibility = GONE
            rankingsRecycler.visibility = VISIBLE
            // Visibility is changed before refreshing because refreshRecordView picks which
            // adapter reports its result by checking which list is visible.
            refreshRecordView()
        }
        val showMyRecord = View.OnClickListener {
            meTextView.isSelected = true
            rankingsTextView.isSelected = false
            meRecycler.visibility = VISIBLE
            rankingsRecycler.visibility = GONE
            refreshRecordView()
        }

        rankingsTextView.setOnClickListener(showRankings)

        meTextView.setOnClickListener(showMyRecord)
    }

    // Reloads both lists; only the visible one reports its result
    private fun refreshRecordView() {
        refreshText.text = "刷新中..."
        refreshText.visibility = VISIBLE
        // The casts rely on initMeRecycler and initRankingsRecycler having attached these adapter
        // types. The hidden list is still reloaded, with a callback that ignores the result, so it
        // is up to date when the user switches to it.
        if (meRecycler.visibility == VISIBLE) {
            (meRecycler.adapter as MyRecordAdapter).reload { showRefreshResult(it) }
            (rankingsRecycler.adapter as RankingsAdapter).reload { }
        } else if (rankingsRecycler.visibility == VISIBLE) {
            (meRecycler.adapter as MyRecordAdapter).reload { }
            (rankingsRecycler.adapter as RankingsAdapter).reload { showRefreshResult(it) }
        }
    }

    /**
     * Posting on refreshText runs the runnable on the UI thread after 1500 ms; success uses
     * HideLoadingRunnable and failure HideProgressRunnable, and both are given this fragment.
     */
    private fun showRefreshResult(result: Boolean) {
        if (result) {
            refreshText.text = "刷新成功"
            refreshText.postDelayed(HideLoadingRunnable(this), 1500)
        } else {
            refreshText.text = "刷新失败"
            refreshText.postDelayed(HideProgressRunnable(this), 1500)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val capsuleTypeInteger = requireArguments().getInt(capsuleTypeKey)
        // getInt returns 0 when the key is absent, so a missing argument becomes COMMON only if
        // COMMON.value is 0; for example, any integer that does not equal COMMON.value gives
        // DIAMOND.
        capsuleType = if (CapsuleType.COMMON.value == capsuleTypeInteger) {
            CapsuleType.COMMON
        } else {
            CapsuleType.DIAMOND
        }
        // The dialog is built here with R.style.dialog so that onCreateDialog can configure it and
        // return it.
        resultDialog = Dialog(requireContext(), R.style.dialog)
    }

    /**
     * The order matters: the views must exist before the adapters are attached, and the adapters
     * must exist before the click handlers cast them during a refresh.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        resultDialog.setContentView(R.layout.dialog_capsule_record)
        initViews()
        initMeRecycler()
        initRankingsRecycler()
        bindClickListeners()
        return resultDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Fetches one page (current 1, size 100) of the user's history and swaps the whole list in on
     * each load; it never appends to the list.
     */
    class MyRecordAdapter(var capsuleType: CapsuleType) : RecyclerView.Adapter<MyRecordViewHolder>() {
        private var current = 1
        private var size = 100
        private var records: List<CapsuleMyHistoryItemBean> = mutableListOf()

        init {
            loadRecords(null)
        }

        private fun loadRecords(callback:((Boolean) -> Unit)?) {
            // The request uses 0 for COMMON and 1 for any other type.
            val type = if (capsuleType == CapsuleType.COMMON) { 0 } else { 1 }
            // On success the list is replaced, the view is notified and true is reported; on
            // failure the old records stay and false is reported. The null callback from init
            // means nothing is reported.
            ServiceLocator.getInstance().getMyCapsuleHistory(current, size, type, {
                records = it
                notifyDataSetChanged()
                callback?.invoke(true)
            }, { callback?.invoke(false) })
        }

        fun reload(callback:((Boolean) -> Unit)?) {
            loadRecords(callback)
        }

        override fun getItemCount(): Int {
            return records.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyRecordViewHolder {
            return MyRecordViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.dialog_capsule_record_me_item, parent, false)
            )
        }

        /**
         * For example, a record with gameType 1 and times 3 shows "超级扭蛋*3"; any other gameType
         * uses "普通扭蛋".
         */
        override fun onBindViewHolder(holder: MyRecordViewHolder, position: Int) {
            //绑定数据
            holder.times.text = (if (records[position].gameType == 1) "超级扭蛋" else "普通扭蛋") + "*" + records[position].times
            holder.date.text  = records[position].createTime.toString()
            val titles = mutableListOf<String>()
            val contents = mutableListOf<String>()
            var names = ""
            records[position].prizes.forEach {
                // Prizes A×2 and B×1 build "A*2、B*1、", which the dropLast below trims to
                // "A*2、B*1".
                names += "${it.prizeName}*${it.prizeCount}、"
            }
            titles.add("获得 ")
            // With at least one prize the final character is that trailing separator; an empty
            // prize list leaves names empty.
            names = names.dropLast(1)
            contents.add(names)
            // titles and contents are parallel lists with one entry each, so the fixed prefix and
            // the prize text are passed to createColoredText as one pair, together with the
            // colour.
            holder.content.text = EmojiSpans.createColoredText(titles, contents, Color.parseColor("#412509"))
        }
    }

    /**
     * Looks up the three text views once, when the holder is created, so binding only sets their
     * text.
     */
    class MyRecordViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var content: TextView
        var times: TextView
        var date: TextView

        init {
            content = itemView.findViewById(R.id.dialog_capsule_record_me_content)
            times = itemView.findViewById(R.id.dialog_capsule_record_me_times)
            date = itemView.findViewById(R.id.dialog_capsule_record_me_date)
        }
    }

    /**
     * Follows the same load flow as MyRecordAdapter, but the request passes the page number and
     * the string "createTime" instead of a page size.
     */
    class RankingsAdapter(var capsuleType: CapsuleType) : RecyclerView.Adapter<RankingsViewHolder>() {
        private var current = 1
        private var size = 100
        private var rankings: List<CapsuleRankingsBean> = mutableListOf()
        /**
         * Indexed directly by positions 0 to 2, which is why onBindViewHolder only uses it when
         * the position is below 3.
         */
        private var rankIcons = arrayOf(
            R.drawable.capsule_rankings_one,
            R.drawable.capsule_rankings_two,
            R.drawable.capsule_rankings_three
        )

        init {
            loadRankings(null)
        }

        private fun loadRankings(callback: ((Boolean) -> Unit)?) {
            val type = if (capsuleType == CapsuleType.COMMON) { 0 } else { 1 }
            // On success the list is replaced, the view is notified and true is reported; on
            // failure the previous rankings stay and false is reported.
            ServiceLocator.getInstance().getCapsuleRankings(current, "createTime", type, {
                rankings = it
                notifyDataSetChanged()
                callback?.invoke(true)
            }, { callback?.invoke(false) })
        }

        fun reload(callback: ((Boolean) -> Unit)?) {
            loadRankings(callback)
        }

        override fun getItemCount(): Int {
            return rankings.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingsViewHolder {
            return RankingsViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.dialog_capsule_record_rankings_item, parent, false)
            )
        }

        override fun onBindViewHolder(holder: RankingsViewHolder, position: Int) {
            GlideUtils.shopImageOfGlide(holder.icon.context, rankings[position].avatarUrl, holder.icon)
            GlideUtils.shopImageOfGlide(holder.giftIcon.context, rankings[position].prizeIconUrl, holder.giftIcon)
            // Gender comes from the toCapsuleRankings conversion, and every value other than
            // Female shows the male icon.
            if (rankings[position].toCapsuleRankings().gender == UserModels.Gender.Female) {
                GlideUtils.shopImageOfGlide(holder.gender.context, R.drawable.sex_woman, holder.gender)
            } else {
                GlideUtils.shopImageOfGlide(holder.gender.context, R.drawable.sex_man, holder.gender)
            }
            holder.name.text = rankings[position].nickname
            holder.times.text = (if (rankings[position].gameType == 1) "超级扭蛋" else "普通扭蛋") + "*" + rankings[position].times
            holder.content.text = rankings[position].prizeName + "*" + rankings[position].prizeCount
            // The first three places show a medal icon instead of a number
            if (position < 3) {
                holder.rankText.visibility = GONE
                holder.rankIcon.visibility = VISIBLE
                // Position 0 shows rankIcons[0], and so on. Both branches set the visibility of
                // both rank views, because a recycled holder may still carry the other state.
                GlideUtils.shopImageOfGlide(holder.rankIcon.context, rankIcons[position], holder.rankIcon)
            } else {
                holder.rankText.visibility = VISIBLE
                // For example, position 3 shows "NO.4", since positions start at 0.
                holder.rankText.text = "NO.${position + 1}"
                holder.rankIcon.visibility = GONE
            }
            // A null createTime becomes an empty string before it is parsed with the "yyyy-MM-dd
            // HH:mm:ss" pattern.
            holder.createTime.text = formatTimeAgoFromString(rankings[position].createTime.orEmpty(), "yyyy-MM-dd HH:mm:ss")
        }

    }

    /**
     * Finds all nine row views once when the holder is created, so that binding a recycled row
     * only updates their content.
     */
    class RankingsViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        var icon: ImageView
        var name: TextView
        var rankIcon: ImageView
        var rankText: TextView
        var times: TextView
        var content: TextView
        var createTime: TextView
        var giftIcon: ImageView
        var gender: ImageView

        init {
            icon = itemView.findViewById(R.id.rankings_item_icon)
            name = itemView.findViewById(R.id.rankings_item_name)
            rankIcon = itemView.findViewById(R.id.rankings_item_rank)
            rankText = itemView.findViewById(R.id.rankings_item_rank_tv)
            times = itemView.findViewById(R.id.rankings_item_times)
            content = itemView.findViewById(R.id.rankings_item_content)
            createTime = itemView.findViewById(R.id.rankings_item_time)
            giftIcon = itemView.findViewById(R.id.rankings_gift_icon)
            gender = itemView.findViewById(R.id.rankings_item_gender)
        }
    }
}
