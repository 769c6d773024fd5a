/*
 * Shows the chat block list in a RecyclerView and lets the user unblock entries. onCreate sets the
 * layout, builds UserAdapter, wires the back button, then observes the result of the view model's
 * getBlackList() through BlackListDataObserver. The companion functions hand the private view
 * model, the reload and the binding call to classes outside the activity, each of which takes the
 * activity as a parameter.
 */
package com.weltaza.voice.Activity.PrivateChatActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.chat.setting.BlackListBindingProvider
import app.chat.setting.BlackListDataObserver
import app.chat.setting.UnblockClickListener
import app.chat.viewmodel.ChattingViewModel
import com.welvavan.http.model.ChatBlackUserInfo
import com.welvavan.potato.HlxBaseActivity
import com.weltaza.voice.R
import app.databinding.ActivityBlackListBinding

class BlackListActivity : HlxBaseActivity() {

    /**
     * Built lazily by a provider given this activity; the first access is in setupView, which runs
     * after setContentView.
     */
    private val binding by lazy(BlackListBindingProvider(this))

    private val chattingViewModel by viewModels<ChattingViewModel>()

    /**
     * Null until setupView runs in onCreate.
     */
    var adapter: UserAdapter? = null


    private fun initListener() {
        binding.backButton.setOnClickListener { finish() }
    }

    private fun setupView() {
        adapter = UserAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun fetchBlackList() {
        // Registers an observer tied to this activity's lifecycle; runs once in onCreate and again
        // whenever refreshBlackList is called.
        chattingViewModel.getBlackList().observe(this, BlackListDataObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_black_list)

        // setupView comes before fetchBlackList, so the adapter already exists when the observer
        // is attached.
        setupView()
        initListener()
        fetchBlackList()
    }


    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, BlackListActivity::class.java))
        }

        /**
         * These helpers let code outside the activity reach its private view model and
         * fetchBlackList, given the activity instance.
         */
        fun getChattingViewModelOf(activity: BlackListActivity): ChattingViewModel = activity.chattingViewModel

        fun refreshBlackList(activity: BlackListActivity) = activity.fetchBlackList()

        fun getDataBinding(activity: BlackListActivity, layoutId: Int): ViewDataBinding = activity.bindContentView(layoutId)
    }

    inner class UserAdapter :
        BaseQuickAdapter<ChatBlackUserInfo, BaseViewHolder>(
            R.layout.view_black_list_item
        ) {
        /**
         * Gives a listener that holds this adapter a way back to the owning activity.
         */
        val activity: BlackListActivity get() = this@BlackListActivity

        override fun convert(holder: BaseViewHolder, item: ChatBlackUserInfo) {
            Glide.with(context).load(item.avatarUrl)
                .placeholder(R.mipmap.ic_launcher)
                .into(holder.getView<ImageView>(R.id.avatar))
            holder.setText(R.id.name, item.nickname)

            // Only the value 1 gets the male badge; 0, 2 or any other value gets the female badge.
            if (item.gender == 1) {
                holder.getView<TextView>(R.id.gender).setBackgroundResource(R.drawable.sex_man)
            } else {
                holder.getView<TextView>(R.id.gender).setBackgroundResource(R.drawable.sex_woman)
            }
            // Set on every bind, so a recycled holder acts on the item it now shows.
            // The list is reloaded once the removal succeeds (UnblockResultObserver).
            holder.getView<TextView>(R.id.remove).setOnClickListener(UnblockClickListener(this, item))
        }
    }
}
