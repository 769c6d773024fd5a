/*
 * Shows a paged list of union members and lets the user grant one of them the operate powers
 * passed in through the fragment arguments. newInstance packs a power code and a power list into
 * the arguments, onCreate reads them back, and init sets up the list, attaches the swipe listeners
 * and fetches the first page. Each page request observes a result from the view model and stores
 * the returned next cursor in nextPage. A successful grant updates the adapter and posts an event
 * carrying the updated member.
 */
package com.welvavan.potato.fragment.union

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.welvavan.http.model.union.UnionDetailInfo.UnionOperatePower
import com.welvavan.potato.HlxBaseFragment
import com.welvavan.potato.R
import com.welvavan.potato.activity.union.UnionDetailActivity
import com.welvavan.potato.view.adapter.union.UnionAppointSeniorAdapter
import app.viewmodel.union.FragmentUnionAppointSeniorViewModel
import app.databinding.UnionAppointSeniorBinding as FragmentUnionAppointSeniorBinding
import app.http.response.ApiSuccessResponse
import org.greenrobot.eventbus.EventBus
import app.union.fragment.callback.UnionAppointLoadMoreListener
import app.union.fragment.callback.UnionAppointRefreshListener

/*
 @description: 工会设置高级成员UI
*/
class UnionAppointSeniorFragment : HlxBaseFragment() {

    companion object {
        const val ARG_POWER_CODE = "PARAM_POWER_CODE"
        const val ARG_OPERATE_POWERS = "PARAM_UNION_OPERATE_POWER"
        /**
         * Serves both as the starting cursor and as the marker that makes a response replace the
         * list instead of being appended.
         */
        const val FIRST_PAGE = "0"

        fun newInstance(powerCode: String, operatePowers: ArrayList<UnionOperatePower>) = UnionAppointSeniorFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(ARG_POWER_CODE, powerCode)
                        putParcelableArrayList(ARG_OPERATE_POWERS, operatePowers)
                    }
                }
    }

    /**
     * Assigned only in bindContentView, so initView and the page observers rely on that having run
     * first.
     */
    private lateinit var binding:FragmentUnionAppointSeniorBinding
    private val adapter:UnionAppointSeniorAdapter = UnionAppointSeniorAdapter()

    private lateinit var operatePowers:ArrayList<UnionOperatePower>
    /**
     * Holds the cursor from the last successful page. It is internal, so code in the same module,
     * such as the swipe listeners given this fragment, can reach it.
     */
    internal var nextPage = FIRST_PAGE
    private lateinit var powerCode:String

    private val viewModel:FragmentUnionAppointSeniorViewModel by viewModels()

    //-------------------------------------------------------------- life
    override fun bindContentView(inflater:LayoutInflater,
                                 container:ViewGroup?,
                                 savedInstanceState:Bundle?):ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_union_appoint_senior,container,false)
        return binding
    }

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to an empty code and an empty list. With an empty list, a
        // grant sends no power ids.
        powerCode = arguments?.getString(ARG_POWER_CODE)?:""
        operatePowers = arguments?.getParcelableArrayList(ARG_OPERATE_POWERS)?: arrayListOf()
    }

    override fun init() {
        initView()
        initListener()
        loadMemberList()
    }

    //-------------------------------------------------------------- other

    private fun initView() {
        binding.refreshHeader.setProgressBackgroundColorSchemeResource(R.color.white)
        binding.refreshHeader.setColorSchemeResources(R.color.colorPotato)

        with(binding.recyclerView) {
            setHasFixedSize(true)
            adapter = this@UnionAppointSeniorFragment.adapter
        }
    }

    private fun initListener() {
        binding.swipeRefreshLayout.setOnRefreshListener(UnionAppointRefreshListener(this))
        binding.swipeRefreshLayout.setOnLoadMoreListener(UnionAppointLoadMoreListener(this))

        // Each power's powerId is sent, so the member is granted every power this fragment was
        // created with.
        adapter.setAppointSeniorListener { member, _ ->
            requestAppointSeniorPower(member.userId, operatePowers.map { it.powerId })
        }
    }

    internal fun loadMemberList() {
        // Resetting the cursor first makes the response match FIRST_PAGE, so the adapter's data is
        // replaced rather than extended.
        nextPage = FIRST_PAGE
        loadMemberListPage(nextPage)
    }


    internal fun loadMemberListPage(page:String) {
        // Each call registers a new observer on the object the view model returns, tied to the
        // view lifecycle.
        viewModel.requestUnionAppointSeniorList(page)
                .observe(viewLifecycleOwner, Observer { response ->
                    val result = (response as? ApiSuccessResponse)?.body
                    // Both indicators are stopped before the null check, so a failed or empty
                    // response still ends the refresh or load-more animation.
                    binding.swipeRefreshLayout.finishRefresh()
                    binding.swipeRefreshLayout.finishLoadMore()
                    if (result == null) return@Observer
                    nextPage = result.next
                    // the first page replaces the list, later pages are appended
                    if (page == FIRST_PAGE) adapter.setData(result.data) else adapter.addData(result.data)
                })
    }

    private fun requestAppointSeniorPower(targetUserId:String,guildPowerIds:List<Int>) {
        viewModel.setMemberPowers(targetUserId,guildPowerIds)
                .observe(viewLifecycleOwner, Observer { success ->
                    if (success is ApiSuccessResponse) {
                        // The returned power ids are mapped back to power codes and the event is
                        // posted only when the adapter returns a member for this user id. A null
                        // return skips both steps.
                        adapter.appointSeniorSuccess(targetUserId)?.let { member ->
                            member.guildPowers = UnionDetailActivity.getPowerCodes(guildPowerIds, operatePowers)
                            EventBus.getDefault().post(UnionSeniorFragment.EventAppointSenior(member))
                        }
                    }
                })
    }
}
