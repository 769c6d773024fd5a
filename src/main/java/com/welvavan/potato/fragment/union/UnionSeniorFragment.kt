/*
 * Shows a union's senior members in a paged list and lets the user change or revoke a member's
 * powers. newInstance packs the power code and operate powers into arguments, which onCreate reads
 * back. init then registers for EventBus, sets up the list, attaches observers and listeners, and
 * loads the first page. Each request goes through the view model, and the LiveData it returns is
 * observed with viewLifecycleOwner by a callback given this fragment and the request inputs. An
 * EventAppointSenior post appends a member to the adapter and raises the count value, and
 * onDestroy unregisters from EventBus.
 */
package com.welvavan.potato.fragment.union

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.welvavan.http.model.union.UnionDetailInfo
import com.welvavan.http.model.union.UnionMemberInfo
import com.welvavan.potato.HlxBaseFragment
import com.welvavan.potato.R
import com.welvavan.potato.view.adapter.union.UnionSeniorManagerAdapter
import com.welvavan.potato.viewmodel.union.FragmentUnionSeniorViewModel
import app.databinding.FragmentUnionSeniorBinding
import app.union.fragment.callback.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UnionSeniorFragment : HlxBaseFragment() {

    lateinit var binding: FragmentUnionSeniorBinding
    /**
     * Set in onCreate and empty when the argument is absent, so it must not be read before
     * onCreate runs.
     */
    lateinit var powerCode: String
    val adapter = UnionSeniorManagerAdapter()

    companion object {

        const val POWER_CODE_ARG = "PARAM_POWER_CODE"
        const val OPERATE_POWER_ARG = "PARAM_UNION_OPERATE_POWER"
        // Start cursor for getSeniorList, and the value nextPage is reset to whenever the list
        // reloads.
        const val FIRST_PAGE = "0"

        // Arguments go in a Bundle rather than fields, so they are still there when the system
        // recreates the fragment and onCreate reads them back.
        fun newInstance(
                powerCode: String,
                operatePowers: ArrayList<UnionDetailInfo.UnionOperatePower>
        ): UnionSeniorFragment {
            val fragment = UnionSeniorFragment()
            val args = Bundle()
            args.putString(POWER_CODE_ARG, powerCode)
            args.putParcelableArrayList(OPERATE_POWER_ARG, operatePowers)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * EventBus message carrying one newly appointed member, consumed by eventAppointSenior.
     */
    class EventAppointSenior(val member: UnionMemberInfo)

    val viewModel: FragmentUnionSeniorViewModel by viewModels()
    var nextPage = FIRST_PAGE
    lateinit var operatePowers: ArrayList<UnionDetailInfo.UnionOperatePower>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        powerCode = arguments?.getString(POWER_CODE_ARG) ?: ""
        // A missing list falls back to an empty ArrayList, so operatePowers is always initialized
        // once onCreate has run.
        operatePowers = arguments?.getParcelableArrayList(OPERATE_POWER_ARG)
                ?: arrayListOf<UnionDetailInfo.UnionOperatePower>()
    }

    override fun init() {
        // Paired with the unregister in onDestroy, so the fragment receives EventAppointSenior
        // only in between.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)

        // binding must already be inflated by bindContentView, and initView attaches the adapter
        // before loadSeniorList requests data.
        initView()
        initBindingUI()
        initListener()
        loadSeniorList()
    }

    override fun onDestroy() {
        super.onDestroy()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    private fun initListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(SeniorRefreshListener(this@UnionSeniorFragment))
        binding.swipeRefreshLayout.setOnLoadMoreListener(SeniorLoadMoreListener(this@UnionSeniorFragment))
        adapter.setPowerDialogOpener(MemberPowerDialogOpener(this@UnionSeniorFragment))
        adapter.setRemoveAction(MemberRemoveAction(this@UnionSeniorFragment))
    }

    private fun initBindingUI() {
        // Both observers use viewLifecycleOwner, so their callbacks stop once the fragment's view
        // is destroyed.
        viewModel.getSeniorPageIndex().observe(
                viewLifecycleOwner,
                SeniorMaxCountObserver(this@UnionSeniorFragment)
        )
        viewModel.getSeniorPageSize().observe(
                viewLifecycleOwner,
                SeniorCurrentCountObserver(this@UnionSeniorFragment)
        )
    }

    private fun initView() {
        binding.refreshHeader.setProgressBackgroundColorSchemeResource(R.color.white)
        binding.refreshHeader.setColorSchemeResources(R.color.colorPotato)

        binding.rvList.setHasFixedSize(true)
        binding.rvList.adapter = adapter
    }

    /**
     * Resets the cursor and reloads from the first page rather than appending.
     */
    internal fun loadSeniorList() {
        nextPage = FIRST_PAGE
        loadSeniorListPage(nextPage)
    }

    /**
     * Each call gets a fresh LiveData and observer, and start is handed to the observer so it
     * knows which page the result belongs to.
     */
    internal fun loadSeniorListPage(start: String) {
        viewModel.getSeniorList(start).observe(
                viewLifecycleOwner,
                UnionSeniorListObserver(this@UnionSeniorFragment, start)
        )
    }

    override fun bindContentView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_union_senior, container, false)
        return binding
    }

    /**
     * The observer receives the target id and the requested power ids, so it can match the result
     * to the member.
     */
    internal fun requestSeniorPowerModify(
            targetUserId: String,
            guildPowerIds: List<Int>
    ) {
        viewModel.setMemberPowers(targetUserId, guildPowerIds).observe(
                viewLifecycleOwner,
                UnionSeniorPowerObserver(
                        this@UnionSeniorFragment, targetUserId, guildPowerIds
                )
        )
    }

    internal fun requestSeniorPowerRevoke(targetUserId: String) {
        viewModel.removeMember(targetUserId).observe(
                viewLifecycleOwner, UnionSeniorRemoveObserver(
                this@UnionSeniorFragment, targetUserId
        )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventAppointSenior(event: EventAppointSenior) {
        // The non-null assertion requires the page index LiveData to hold a value already, for
        // example 3, which then becomes 4.
        val currentCount = viewModel.getSeniorPageIndex().value!! + 1
        viewModel.getSeniorPageIndex().value = currentCount
        // The single member is wrapped in a list because addMembers takes a list.
        val membersToBeAppended = ArrayList<UnionMemberInfo>()
        membersToBeAppended.add(event.member)
        adapter.addMembers(membersToBeAppended)
    }

    internal fun updateSeniorCount(currentCount: Int, maxCount: Int) {
        // For example currentCount 4 and maxCount 10 produce the label 高管(4/10).
        binding.tvSeniorCount.text = "高管(${currentCount}/$maxCount)"
    }
}
