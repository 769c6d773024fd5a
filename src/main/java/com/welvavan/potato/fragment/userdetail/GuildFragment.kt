/*
 * Shows a user's age, constellation, signature and guild membership on a detail page, and a tap on
 * the guild area opens that guild. init reads the userId argument, works out whether the viewer is
 * looking at their own page, and wires the click handler. onResume starts observing the view
 * model's user detail until a first result has arrived. Each result is kept in userDetailInfo,
 * which the click handler reads later, and shows one of two view groups.
 */
package com.welvavan.potato.fragment.userdetail

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.welvavan.http.model.detail.UserDetailInfo
import com.welvavan.potato.BaseBindingFragment
import com.welvavan.potato.R
import app.viewmodel.UserDetailViewModel

import app.config2.AppConfig
import com.garlerix.model.RoomManager
import com.weltaza.voice.databinding.FragmentGuildBinding
import com.weltaza.voice.utils.DateUtils
import com.weltaza.voice.utils.clickWithInterval

class GuildFragment : BaseBindingFragment<FragmentGuildBinding>(R.layout.fragment_guild) {

    companion object {
        /**
         * Stores the id under the "userId" key, which init reads back with a non-null assertion,
         * so the fragment must be created through this method.
         */
        fun newInstance(userId: String): GuildFragment {
            return GuildFragment().apply {
                arguments = Bundle().apply {
                    putString("userId", userId)
                }
            }
        }
    }

    private val vm by viewModels<UserDetailViewModel>()
    private lateinit var userId: String
    private var isMyself = false
    /**
     * Becomes true once the first detail is delivered; until then every onResume calls initData
     * again.
     */
    private var inited = false
    private var userDetailInfo: UserDetailInfo? = null

    override fun init() {
        userId = requireArguments().getString("userId")!!
        // If there is no current user, the comparison is false and the page is treated as another
        // user's.
        isMyself = userId == RoomManager.getInstance().getCurrentUser()?.getUserId()
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (inited) return
        initData()
    }

    override fun binding(view: View): FragmentGuildBinding {
        return FragmentGuildBinding.bind(view)
    }

    private fun initData() {
        // Each delivered detail marks the fragment as loaded and redraws the whole page.
        vm.getUserDetail(userId).observe(viewLifecycleOwner, Observer { obj ->
            val userInfo: UserDetailInfo = obj
            inited = true
            updateUI(userInfo)
        })
    }

    private fun updateUI(userInfo: UserDetailInfo) {
        userDetailInfo = userInfo
        userDetailInfo?.let {
            // 个人简介
            val age = "<font color='#0D0F10'>年龄：</font><font color='#636769'>${DateUtils.getAge(it.getUser().getBirthday())}岁</font>"
            val constellation = "<font color='#0D0F10'>星座：</font><font color='#636769'>${it.getUser().getConstellation()}</font>"
            // An empty signature is replaced by a default string, and which one depends on whether
            // the page is the viewer's own.
            val signature =
                it.getUser().getSignature().ifEmpty { if (isMyself) AppConfig.context.getString(R.string.signature_tips_default) else AppConfig.context.getString(R.string.user_signature_tips_default) }
            // the signature is user text, so it is escaped before going into the HTML
            val profile = "<font color='#0D0F10'>个性签名：</font><font color='#636769'>${TextUtils.htmlEncode(signature)}</font>"
            binding.tvAge.text = Html.fromHtml(age)
            binding.tvConstellation.text = Html.fromHtml(constellation)
            binding.tvSignature.text = Html.fromHtml(profile)
            // A null guild shows the no-join group with a hint text; otherwise the join group is
            // filled with the guild's avatar, name, short id and rank icon.
            if (it.getGuildInfo() == null) {
                // 无公会
                binding.ivGuildAvatar.setImageResource(R.drawable.ic_no_join_guild)
                binding.tvJumpGuildHint.text = ""
                // The hint says "你" on the viewer's own page and "Ta" on anyone else's.
                binding.tvNoJoinGuildHint.text = "${if (isMyself) "你" else "Ta"}还未签约加入任何公会"
                binding.groupForNoJoin.visibility = View.VISIBLE
                binding.groupForJoin.visibility = View.GONE
            } else {
                // 有公会
                Glide.with(binding.ivGuildAvatar).load(it.getGuildInfo()!!.getAvatarUrl()).into(binding.ivGuildAvatar)
                binding.tvJumpGuildHint.text = "查看公会"
                binding.tvGuildName.text = it.getGuildInfo()!!.getGuildName()
                binding.tvGuildId.text = "ID:" + it.getGuildInfo()!!.getShortId()
                Glide.with(binding.ivGuildRank).load(it.getGuildInfo()!!.getRankIconUrl()).into(binding.ivGuildRank)
                binding.groupForNoJoin.visibility = View.GONE
                binding.groupForJoin.visibility = View.VISIBLE
            }
        }
    }

    private fun initView() {
        // The tap does nothing until a detail has arrived, or when that detail has no guild.
        binding.layoutGuild.clickWithInterval {
            userDetailInfo?.let {
                it.getGuildInfo()?.let {
                    RoomManager.getInstance().navigateGuild(it.getGuildId())
                }
            }
        }
    }
}
