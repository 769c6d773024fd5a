package com.welvavan.potato.activity.veldator

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.welvavan.potato.HlxContentFloatViewActivity
import com.welvavan.potato.R
import obbenia.skill.detail.introduce.AccompanyAllSkillAdapter
import app.accompany.order.AccompanyAllSkillViewModel
import app.databinding.AccompanyAllSkillBinding as ActivityAccompanyAllSkillBinding
import accompany.veldator.AllSkillBindingLazy
import accompany.veldator.AllSkillRefreshListener
import accompany.veldator.CloseAllSkillAction
import accompany.veldator.SkillCategoryObserver
import accompany.veldator.SkillItemClickAction
import androidx.databinding.DataBindingUtil
import app.text.setThrottledClickListener

class AccompanyAllSkillActivity : HlxContentFloatViewActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AccompanyAllSkillActivity::class.java))
        }

        fun findBindingById(activity: AccompanyAllSkillActivity, layoutId: Int): ActivityAccompanyAllSkillBinding =
            DataBindingUtil.setContentView(activity, layoutId)

        fun getBindingOf(activity: AccompanyAllSkillActivity) = activity.binding

        fun getAllSkillAdapterOf(activity: AccompanyAllSkillActivity) = activity.allSkillAdapter

        fun observeViewModel(activity: AccompanyAllSkillActivity) = activity.initRequest()
    }

    /**
     * Created on first access, which is the first statement of initView.
     */
    private val binding: ActivityAccompanyAllSkillBinding by lazy(AllSkillBindingLazy(this))
    private val viewModel: AccompanyAllSkillViewModel by viewModels()
    private val allSkillAdapter = AccompanyAllSkillAdapter()

    /**
     * This screen always opts out of the base activity's room state float view.
     */
    override val enableRoomStateFloatView: Boolean
        get() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super<HlxContentFloatViewActivity>.onCreate(savedInstanceState)
        init()
    }

    /**
     * Views and the adapter are set up before listeners and the request, so the first result
     * always has an attached adapter to fill.
     */
    private fun init() {
        initView()
        initListener()
        initRequest()
    }

    private fun initView() {
        binding.refreshHeader.run {
            setProgressBackgroundColorSchemeResource(R.color.white)
            setColorSchemeResources(R.color.colorPotato)
        }

        binding.tvTitle.paint.isFakeBoldText = true
        binding.rvAccompanyList.adapter = allSkillAdapter
    }

    private fun initListener() {
        binding.viewBackClick.setThrottledClickListener(action = CloseAllSkillAction(this))
        binding.swipeRefreshLayout.setOnRefreshListener(AllSkillRefreshListener(this))
        allSkillAdapter.setItemClickListener(SkillItemClickAction(this))
    }

    private fun initRequest() {
        viewModel.requestAccompanySkillCategoryList().observe(this, SkillCategoryObserver(this))
    }
}
