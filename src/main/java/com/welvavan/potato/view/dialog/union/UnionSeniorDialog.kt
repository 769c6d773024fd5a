/*
 * Shows a bottom-anchored dialog holding a two-page pager with a tab indicator, both pages built
 * from the same power code and operate-power list. newInstance puts those two values in the
 * arguments Bundle, onCreate reads them back into fields, and initView hands them to each page
 * fragment. bindContentView must inflate binding, and onCreate must fill the fields, before
 * initView runs, because it reads all three lateinit properties. onStart then sizes the dialog
 * window each time the dialog becomes visible.
 */
package com.welvavan.potato.view.dialog.union

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.databinding.DialogUnionSeniorBinding
import app.indicator.pager.PagerIndicatorBinder
import app.ui.adapter.FragmentListAdapter
import app.ui.dialog.union.SeniorTabAdapter
import app.util2.ScreenUtils
import com.welvavan.http.model.union.UnionDetailInfo
import com.welvavan.potato.HlxBaseDialogFragment
import com.welvavan.potato.R
import com.welvavan.potato.fragment.union.UnionAppointSeniorFragment
import com.welvavan.potato.fragment.union.UnionSeniorFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class UnionSeniorDialog : HlxBaseDialogFragment() {
    lateinit var powerCode: String
    lateinit var operatePowers: ArrayList<UnionDetailInfo.UnionOperatePower>
    lateinit var binding: DialogUnionSeniorBinding

    companion object {
        const val ARG_POWER_CODE = "PARAM_POWER_CODE"
        const val ARG_OPERATE_POWERS = "PARAM_UNION_OPERATE_POWER"
        /**
         * Holds two titles, one per pager page, in the same order as the fragments added in
         * initView.
         */
        private val TAB_TITLES = arrayOf("公会高管", "高管任命")

        fun newInstance(
            powerCode: String,
            operatePowers: ArrayList<UnionDetailInfo.UnionOperatePower>
        ): UnionSeniorDialog {
            // Arguments go through a Bundle rather than the constructor so the values can be read
            // again in onCreate when the fragment is created anew.
            val args = Bundle()
            args.putString(ARG_POWER_CODE, powerCode)
            args.putParcelableArrayList(ARG_OPERATE_POWERS, operatePowers)
            val fragment = UnionSeniorDialog()
            fragment.arguments = args
            return fragment
        }

        fun getTabTitles() = TAB_TITLES
    }

    private fun initView() {
        // Pager position i shows fragment i, so index 0 is UnionSeniorFragment and index 1 is
        // UnionAppointSeniorFragment.
        val fragments = ArrayList<Fragment>()
        fragments.add(UnionSeniorFragment.newInstance(powerCode, operatePowers))
        fragments.add(
            UnionAppointSeniorFragment.newInstance(
                powerCode,
                operatePowers
            )
        )
        binding.vpSenior.adapter = FragmentListAdapter(this, fragments)


        val commonNavigator = CommonNavigator(requireActivity())
        // Adjust mode spreads the two tabs across the full width of the indicator.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = SeniorTabAdapter(this)
        binding.miTabs.navigator = commonNavigator
        // Ties the tab indicator and the pager together so that each follows the other's page
        // changes.
        PagerIndicatorBinder.bindPager2(binding.miTabs, binding.vpSenior)
    }

    override fun init() {
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty code or an empty list rather than leaving the
        // lateinit fields unset.
        powerCode = arguments?.getString(ARG_POWER_CODE) ?: ""
        operatePowers = arguments?.getParcelableArrayList<UnionDetailInfo.UnionOperatePower>(
            ARG_OPERATE_POWERS
        ) ?: ArrayList()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawableResource(R.color.transparent)
            val params = it.attributes
            params.gravity = Gravity.BOTTOM
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // The height is 60% of the screen, so a 2000 px screen gives a 1200 px dialog.
            params.height = (ScreenUtils.getScreenHeight() * 0.6f).toInt()
            it.attributes = params
        }
    }

    override fun bindContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_union_senior, container, false)
        return binding
    }
}
