/*
 * Shows a user's game skills on the user detail page and plays their voice intros through the
 * shared MediaPlayerManager. The list comes from the view model shared with the parent fragment.
 * It loads on the first resume and on pull to refresh, and once loaded is set through setLoaded,
 * later resumes do not reload. mediaHolder is this fragment's identity with the player, so onPause
 * stops playback only when the current holder is this one. mediaCallback is registered in init and
 * unregistered in onDestroyView.
 */
package com.welvavan.potato.fragment.userdetail

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.circle.topic.action.GameSkillAdapter
import app.databinding.GameSkillsBinding
import app.http.callback.ApiResponseHandler
import app.manager.MediaPlayerManager
import app.text.setThrottledClickListener
import app.userdetail.handler.GameSkillsObserver
import app.userdetail.handler.SkillDetailAction
import app.userdetail.handler.SkillMediaCallback
import app.userdetail.handler.SkillOrderAction
import app.userdetail.handler.SkillPlayAction
import app.viewmodel.UserDetailViewModel
import com.welvavan.potato.BaseBindingFragment
import com.welvavan.potato.R
import com.welvavan.potato.model.SimpleMediaHolder

/**
 * 用户详情页——技能
 */
class GameSkillsFragment : BaseBindingFragment<GameSkillsBinding>(R.layout.fragment_game_skills) {

    companion object {
        fun newInstance(userId: String): GameSkillsFragment =
            GameSkillsFragment().apply {
                arguments = Bundle().apply {
                    putString("userId", userId)
                }
            }
    }

    /** Scoped to the parent fragment, shared with the sibling tabs. */
    private val vm: UserDetailViewModel by viewModels(
        { requireParentFragment() }
    )

    private lateinit var userId: String

    private var loaded = false

    /**
     * The tag is the class name plus hashCode, so two instances get different holders.
     */
    private val mediaHolder = SimpleMediaHolder(javaClass.simpleName + hashCode(), -1)

    private lateinit var adapter: GameSkillAdapter

    /**
     * Created once with the fragment, so the same object is registered and later unregistered.
     */
    private val mediaCallback = SkillMediaCallback(this)

    override fun init() {
        // The !! requires the userId argument that newInstance puts in, and throws if it is
        // missing.
        userId = requireArguments().getString("userId")!!
        // Built in init, after the arguments are read, because it needs userId.
        adapter = GameSkillAdapter(userId, SkillPlayAction(this), SkillOrderAction(this))
        binding.rvGameSkills.adapter = adapter
        binding.tvBigGod.setThrottledClickListener(action = SkillDetailAction(this))
        binding.swipeRefreshLayout.setOnRefreshListener { loadSkills() }
        MediaPlayerManager.getInstance().registerObserver(mediaCallback)
    }

    override fun onResume() {
        super.onResume()
        // Once loaded, returning to the tab does not ask again. Only pull to refresh reloads.
        if (loaded) return
        loadSkills()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the tab stops this fragment's voice intro only.
        if (MediaPlayerManager.getInstance().getCurrentHolderTag()?.getHolder() === mediaHolder) {
            MediaPlayerManager.getInstance().stopPlayback()
        }
    }

    override fun onDestroyView() {
        // Unregistered before super, mirroring the register in init, so the player no longer calls
        // into a fragment without a view.
        MediaPlayerManager.getInstance().unregisterObserver(mediaCallback)
        super.onDestroyView()
    }

    override fun bindView(view: View): GameSkillsBinding =
        GameSkillsBinding.bindDefault(view)

    private fun loadSkills() {
        // Tied to viewLifecycleOwner. Only an onSuccess handler is given, GameSkillsObserver with
        // this fragment.
        vm.getGameSkill(userId).observe(viewLifecycleOwner, ApiResponseHandler(
            onSuccess = GameSkillsObserver(this)
        ))
    }

    fun getMediaHolder(): SimpleMediaHolder = mediaHolder

    fun getAdapter(): GameSkillAdapter = adapter

    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    fun getUserId(): String = userId
}
