/*
 * Shows a user's profile as a vertical stack of sections. init reads the target id and compares it
 * with the signed-in user. While inited is false, each onResume requests the information from the
 * view model and observes it through a response handler built on this fragment. updateUI turns the
 * result into one adapter per section, joined by a ConcatAdapter so the sections scroll as one
 * list.
 */
package com.welvavan.potato.fragment.userdetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ConcatAdapter
import app.channel.AppSession
import com.welvavan.http.model.detail.UserInformation
import com.welvavan.potato.BaseBindingFragment
import com.welvavan.potato.R
import com.welvavan.potato.circle.topic.action.guild.GuildInfoViewBinder
import com.welvavan.potato.circle.topic.action.guild.MedalViewBinder
import com.welvavan.potato.circle.topic.action.guild.UserInfoViewBinder
import com.welvavan.potato.circle.topic.action.guild.UserLevelViewBinder
import app.http.callback.ApiResponseHandler
import app.userdetail.handler.InformationResponseHandler
import app.viewmodel.UserDetailViewModel
import app.databinding.InformationFragmentBinding as FragmentInformationBinding

/**
 * 个人信息页
 */
class InformationFragment : BaseBindingFragment<FragmentInformationBinding>(R.layout.fragment_information) {
    companion object {
        fun newInstance(userId: String) = InformationFragment().apply {
            arguments = Bundle().apply {
                putString("userId", userId)
            }
        }
    }

    private lateinit var targetUserId: String
    private var isMyself: Boolean = false

    internal var inited = false

    private val vm: UserDetailViewModel by viewModels()

    /**
     * The session is read on each access, and with no signed-in user the !! throws, so initIntent
     * needs a current user.
     */
    private val myUserId: String
        get() = AppSession.getInstance().getCurrentUser()!!.userId

    override fun init() {
        initIntent()
    }

    override fun binding(view: View): FragmentInformationBinding = FragmentInformationBinding.bind(view)

    override fun onResume() {
        super.onResume()

        if (inited) return

        initData()
    }

    // <----- toolbox ------

    private fun initData() {
        vm.getInformation(targetUserId).observe(viewLifecycleOwner, ApiResponseHandler(onSuccess = InformationResponseHandler(this)))
    }

    private fun initIntent() {
        targetUserId = requireArguments().getString("userId")!!
        // isMyself is fixed at init and passed to every section binder except the medal one.
        isMyself = (targetUserId == myUserId)
    }

    internal fun updateUI(information: UserInformation) {
        val mergedAdapter = mutableListOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>(
            UserInfoViewBinder(isMyself, information.user),
            UserLevelViewBinder(isMyself, information.user.level),
            GuildInfoViewBinder(isMyself, information.guildInfo)
        ).apply {
            // Inserting at index 2 puts medals between the level and guild sections, giving the
            // order user info, level, medals, guild; with no medals, that section is left out.
            if (information.user.userMedals.isNotEmpty()) {
                add(2, MedalViewBinder(information.user.userMedals))
            }
        }

        // Each call builds a fresh ConcatAdapter and replaces the old one, so the sections are
        // rebuilt rather than updated in place.
        val adapter = ConcatAdapter()
        mergedAdapter.forEach { adapter.addAdapter(it) }

        binding.recyclerView.adapter = adapter

        binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    // ------ toolbox -----/>
}
