/*
 * Shows the medals the user owns in a three-column grid, and each medal can be shown or hidden
 * independently. The medals list is passed by reference to the adapter. The companion functions
 * give the listeners and observers outside the class access to the private view model. A toggle
 * first goes through callUpdateUserMedal, which asks the server. callChangeMedalState then applies
 * an accepted change to that one medal, and callRequestMedals loads the whole list.
 */
package com.welvavan.potato.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.account.logoff.MedalBinder
import app.account.logoff.MedalHideAction
import app.account.logoff.MedalRefreshListener
import app.account.logoff.MedalStateObserver
import app.account.logoff.MedalsObserver
import app.databinding.FragmentUserMedalBinding
import app.medal.adapter.UserMedalAdapter
import app.viewmodel.UserMedalViewModel
import com.welvavan.http.model.UserMedal
import com.welvavan.potato.HlxBaseFragment
import com.weltaza.voice.R

/**
 * Backpack page of the medals the user owns: pick one, then show or hide it. Several can show at once.
 */
class UserMedalFragment : HlxBaseFragment() {

    val TAG = "UserMedalFragment"

    internal lateinit var binding: FragmentUserMedalBinding

    private val viewModel: UserMedalViewModel by viewModels()

    internal val medals = ArrayList<UserMedal>()

    internal val adapter = UserMedalAdapter(medals)

    companion object {
        fun newInstance(): UserMedalFragment = UserMedalFragment()

        // Observed with viewLifecycleOwner, so it must run while the view exists.
        // MedalStateObserver receives the medal and the flag together with the fragment.
        fun callUpdateUserMedal(fragment: UserMedalFragment, medal: UserMedal, show: Boolean) {
            fragment.viewModel.changeMedalState(medal.medalId, show)
                .observe(fragment.viewLifecycleOwner, MedalStateObserver(fragment, medal, show))
        }

        fun callChangeMedalState(fragment: UserMedalFragment, medal: UserMedal, show: Boolean) {
            // Unlike the avatar frames, the other medals' flags are left untouched, which is why
            // several medals can show at once.
            medal.showing = show
            medal.inUse = if (show) 1 else 0
            // The button now offers the opposite of the medal's new state.
            fragment.binding.tvUsing.text = if (show) "隐藏" else "显示"
            // Redraws every cell, because the adapter holds the same list object whose item just
            // changed.
            fragment.adapter.notifyDataSetChanged()
        }

        fun callRequestMedals(fragment: UserMedalFragment) {
            fragment.viewModel.getMedals().observe(fragment.viewLifecycleOwner, MedalsObserver(fragment))
        }
    }

    override fun bindContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_medal, container, false)
        return binding
    }

    override fun init() {
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        adapter.medalSelectedListener = MedalBinder(this)
        adapter.medalUnselectedListener = MedalHideAction(this)
        binding.refreshLayout.setOnRefreshListener(MedalRefreshListener(this))
        // Runs after the adapter and listeners are in place.
        callRequestMedals(this)
    }
}
