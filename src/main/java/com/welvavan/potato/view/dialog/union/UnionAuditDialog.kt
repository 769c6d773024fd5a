/*
 * Shows a bottom-anchored dialog that holds a two-tab pager of UnionAuditFragment pages, one page
 * per audit status, with a tab indicator kept in step with the pager. The power code travels from
 * getInstance through the arguments Bundle into onCreate, and initView passes it to both pages.
 * bindContentView inflates the data-binding layout and stores it in binding, which initView reads
 * later. onStart sizes the window each time the dialog starts.
 */
package com.welvavan.potato.view.dialog.union

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.DialogUnionAuditBinding
import app.indicator.pager.PagerIndicatorBinder
import app.ui.adapter.FragmentListAdapter
import app.ui.dialog.union.AuditTabAdapter
import app.util2.ScreenUtils
import com.welvavan.potato.HlxBaseDialogFragment
import com.welvavan.potato.R
import com.welvavan.potato.fragment.union.UnionAuditFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 亲友圈审核弹窗页
 */
class UnionAuditDialog : HlxBaseDialogFragment() {

    companion object {

        /**
         * The titles are in the same order as the status values 0 and 1 given to the pages in
         * initView, so index i names page i.
         */
        private val TAB_TITLES = arrayOf("待审批", "已审批")

        fun getTabTitles() = TAB_TITLES
        private const val ARG_POWER_CODE = "PARAM_POWER_CODE"

        fun getInstance(
            powerCode: String
        ): UnionAuditDialog {
            // Passing powerCode through arguments lets onCreate read it back even after the system
            // recreates the fragment.
            return UnionAuditDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_POWER_CODE, powerCode)
                }
            }
        }
    }

    private lateinit var binding: DialogUnionAuditBinding
    /**
     * Set in onCreate and read by initView; because it is lateinit, reading it before onCreate has
     * run throws.
     */
    private lateinit var powerCode: String

    override fun bindContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_union_audit,
            container,
            false
        )
        return binding
    }

    override fun init() {
        initView()
    }

    private fun initView() {
        binding.tvTitle.paint.isFakeBoldText = true
        // 0：待审批，1：已审批
        val auditFragments = arrayListOf(
            UnionAuditFragment.getInstance(powerCode, 0),
            UnionAuditFragment.getInstance(powerCode, 1),
        )
        binding.auditPager.adapter = FragmentListAdapter(this, auditFragments)
        binding.miTabs.apply {
            navigator = CommonNavigator(requireActivity()).apply {
                adapter = AuditTabAdapter(binding)
            }
            PagerIndicatorBinder.bindPager2(
                this,
                binding.auditPager
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, so both pages then receive an empty power
        // code.
        powerCode = arguments?.getString(ARG_POWER_CODE) ?: ""
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawableResource(R.color.transparent)
            attributes = attributes.apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // The height is sixty percent of the screen height, truncated to whole pixels, so
                // a 2000 px screen gives a 1200 px tall window.
                height = (0.6f * ScreenUtils.getScreenHeight()).toInt()
            }
        }
    }
}
