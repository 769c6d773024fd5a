/*
 * Shows a room's details: avatar, name, label and ID, its guild, its owner and a list of admin
 * users. init() first wires the click actions and the admin adapter, then observes the view
 * model's room detail data through ChannelDetailObserver. The observer and action classes receive
 * this fragment and reach its private state and navigation through the companion functions.
 * updateUI() needs both binding and roomDetailAdapter, so it only works after bindContentView and
 * initView have run.
 */
package com.welvavan.potato.fragment.roommanage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.databinding.FragmentVpRoomDetailsBinding
import app.friend.list.RoomDetailAdapter
import app.room.manage.lambda.AdminChatAction
import app.room.manage.lambda.ChannelDetailObserver
import app.room.manage.lambda.GuildChatAction
import app.room.manage.lambda.OwnerChatAction
import app.text.setThrottledClickListener
import app.viewmodel.room.RoomViewModel
import com.bumptech.glide.Glide
import com.welvavan.http.model.room.ChannelDetailInfo
import com.welvavan.potato.HlxBaseFragment
import com.welvavan.potato.R
import com.welvavan.potato.activity.union.UnionDetailActivity
import com.welvavan.potato.activity.union.UnionSquareActivity

class RoomDetailsFragment : HlxBaseFragment() {

    /**
     * Set in bindContentView; reading it before inflation throws because it is lateinit.
     */
    private lateinit var binding: FragmentVpRoomDetailsBinding

    /**
     * Created in initView; updateUI calls setData on it, so updateUI before initView would throw.
     */
    private lateinit var roomDetailAdapter: RoomDetailAdapter

    /**
     * Stays null until setChannelDetailInfo is called; while null, updateUI changes nothing.
     */
    private var channelDetailInfo: ChannelDetailInfo? = null

    /**
     * Scoped to this fragment, so it lives as long as the fragment, not just its view.
     */
    private val viewModel by viewModels<RoomViewModel>()

    private fun jumpGuildSquare() {
        UnionSquareActivity.start(requireActivity())
    }

    private fun updateUI() {
        channelDetailInfo?.let { channelDetailInfo ->
            binding.ivChannelAvatar.also { imageView ->
                Glide.with(imageView.context).asBitmap()
                    .load(channelDetailInfo.channelInfo.avatarUrl)
                    .placeholder(R.drawable.ic_login_logo)
                    .override(80, 80)
                    .into(imageView)
            }
            binding.tvChannelName.text = channelDetailInfo.channelInfo.channelName
            binding.tvChannelType.text = channelDetailInfo.channelInfo.labelName
            // The ID text is built from channelInfo.ownerAccountid, prefixed with the room ID
            // label.
            binding.tvChannelId.text = "房间ID：${channelDetailInfo.channelInfo.ownerAccountid}"


            binding.ivGuildLogo.also { imageView ->
                val guildInfo = channelDetailInfo.guildInfo
                // The image loads even when guildInfo is null; Glide then shows the
                // ic_no_join_guild placeholder.
                Glide.with(imageView.context).asBitmap()
                    .load(guildInfo?.avatarUrl)
                    .placeholder(R.drawable.ic_no_join_guild)
                    .override(80, 80)
                    .into(imageView)
                // With no guild the name and ID texts are left untouched, so they keep whatever
                // they showed before.
                guildInfo?.apply {
                    binding.tvGuildName.text = guildName
                    binding.tvGuildId.text = "公会ID：${shortId}"
                }
            }

            binding.ivChannelOwner.also { imageView ->
                Glide.with(imageView.context).asBitmap()
                    .load(channelDetailInfo.channelInfo.ownerAvatarUrl)
                    .placeholder(R.drawable.ic_login_logo)
                    .override(80, 80)
                    .into(imageView)
            }
            binding.tvChannelOwner.text = channelDetailInfo.channelInfo.ownerNickname

            // The whole admin list is handed to the adapter on every update.
            roomDetailAdapter.setData(channelDetailInfo.channelAdminUsers)
        }
    }

    private fun initData() {
        // Tied to viewLifecycleOwner, so delivery stops once the view is destroyed; the observer
        // gets this fragment to act on.
        viewModel.getRoomDetail().observe(viewLifecycleOwner, ChannelDetailObserver(this))
    }

    private fun jumpGuildDetail(id: String) {
        UnionDetailActivity.start(requireActivity(), id)
    }

    private fun initView() {
        binding.ivChannelOwner.setThrottledClickListener(OwnerChatAction(this))

        binding.tvSubtitle.setThrottledClickListener(GuildChatAction(this))

        // The adapter must exist before initData registers the observer, which is why init runs
        // initView first.
        roomDetailAdapter = RoomDetailAdapter(AdminChatAction(this))
        binding.rvHomeManageMember.adapter = roomDetailAdapter
    }

    companion object {
        fun newInstance(): RoomDetailsFragment {
            return RoomDetailsFragment()
        }

        /**
         * The companion functions expose private members to helper classes that hold only a
         * fragment reference.
         */
        fun setChannelDetailInfo(fragment: RoomDetailsFragment, info: ChannelDetailInfo) {
            fragment.channelDetailInfo = info
        }

        fun updateUIFor(fragment: RoomDetailsFragment) = fragment.updateUI()
        fun getChannelDetailOf(fragment: RoomDetailsFragment) = fragment.channelDetailInfo
        fun jumpGuildDetailFor(fragment: RoomDetailsFragment, id: String) = fragment.jumpGuildDetail(id)
        fun jumpGuildSquareFor(fragment: RoomDetailsFragment) = fragment.jumpGuildSquare()
    }

    /**
     * Order matters: views and adapter must be ready before data starts arriving.
     */
    override fun init() {
        initView()
        initData()
    }


    override fun bindContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        // attachToRoot is false because the fragment machinery adds the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_vp_romm_details,
            container,
            false
        )
        return binding
    }


    /**
     * Only delegates to the superclass; binding is not cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
