/*
 * Builds a three-tab screen for messages, friends and fans on top of a ViewPager, with a button to
 * mark everything read. onCreateView inflates the layout, binds every view field, gives the pager
 * an adapter over the three child fragments, wires the tab and page listeners, then pushes the top
 * bar below the status bar. The listener classes get this fragment instance. The companion
 * accessors let outside code read or replace its private views and friend fragment. Binding must
 * finish before initClick or any accessor runs, since the view fields are lateinit.
 */
package com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.weltaza.voice.R

import e.k.d.l.StatusBarUtils
import e.t.a.a.e.a.MessagePagerAdapter
import e.t.a.a.e.c.a.FansTabClickListener
import e.t.a.a.e.c.a.FriendTabClickListener
import e.t.a.a.e.c.a.MakeAllReadClickListener
import e.t.a.a.e.c.a.MessageTabClickListener
import e.t.a.a.e.c.a.TabPageChangeListener

/**
 * Holds the tab views and child pages. Every lateinit view below is unset until onCreateView has
 * run, and reading one earlier throws UninitializedPropertyAccessException.
 */
class MessageListFragment : Fragment() {

    private lateinit var topBar: ConstraintLayout
    private lateinit var messageListLl: LinearLayout
    private lateinit var friendListLl: LinearLayout
    private lateinit var fansListLl: LinearLayout
    private lateinit var messageListTv: TextView
    private lateinit var friendListTv: TextView
    private lateinit var fansListTv: TextView
    private lateinit var messageListLine: TextView
    private lateinit var friendListLine: TextView
    private lateinit var fansListLine: TextView
    private lateinit var ivMakeAllRead: ImageView
    private lateinit var messageViewpager: ViewPager


    /**
     * The three page fragments are created with this fragment, not in onCreateView. The same
     * instances are therefore handed to a new adapter each time the view is rebuilt.
     */
    private var messageItemFragment: MessageItemFragment = MessageItemFragment.newInstance() //消息列表
    private var friendFragment: FriendItemFragment = FriendItemFragment()//好友列表
    private var fansFragment: FansItemFragment = FansItemFragment()//粉丝列表

    /**
     * These accessors take the fragment explicitly. Each getter on a lateinit field throws if
     * called before onCreateView. Each setter only swaps the stored reference and does not touch
     * listeners or the adapter.
     */
    companion object {
        fun getFansListLine(messagelistfragment:MessageListFragment):TextView{
            return messagelistfragment.fansListLine
        }

        fun getFansListTv(messagelistfragment: MessageListFragment):TextView{
            return messagelistfragment.fansListTv
        }

        fun getFriendFragment(messagelistfragment: MessageListFragment):FriendItemFragment{
            return messagelistfragment.friendFragment
        }

        fun getFriendListLine(messagelistfragment: MessageListFragment):TextView{
            return messagelistfragment.friendListLine
        }

        fun getFriendListTv(messagelistfragment: MessageListFragment):TextView{
            return messagelistfragment.friendListTv
        }

        fun getIvMakeAllRead(messagelistfragment: MessageListFragment):ImageView{
            return messagelistfragment.ivMakeAllRead
        }

        fun getMessageListLine(messagelistfragment: MessageListFragment):TextView{
            return messagelistfragment.messageListLine
        }

        fun getMessageListTv(messagelistfragment: MessageListFragment):TextView{
            return messagelistfragment.messageListTv
        }

        fun getMessageViewpager(messagelistfragment: MessageListFragment):ViewPager{
            return messagelistfragment.messageViewpager
        }

        fun setFansListLine(messagelistfragment: MessageListFragment,fanslistline:TextView){
            messagelistfragment.fansListLine = fanslistline
        }

        fun setFansListTv(messagelistfragment: MessageListFragment,fanslisttv:TextView){
            messagelistfragment.fansListTv = fanslisttv
        }

        // Replacing the friend fragment does not change the adapter already built, because listOf
        // captured the old instance. Only a later onCreateView uses the new one.
        fun setFriendFragment(messagelistfragment: MessageListFragment,friendfragment:FriendItemFragment){
            messagelistfragment.friendFragment = friendfragment
        }

        fun setFriendListLine(messagelistfragment: MessageListFragment,friendlistline:TextView){
            messagelistfragment.friendListLine = friendlistline
        }

        fun setFriendListTv(messagelistfragment: MessageListFragment,friendlisttv:TextView){
            messagelistfragment.friendListTv = friendlisttv
        }

        fun setIvMakeAllRead(messagelistfragment: MessageListFragment,ivmakeallread:ImageView){
            messagelistfragment.ivMakeAllRead = ivmakeallread
        }

        fun setMessageListLine(messagelistfragment: MessageListFragment,messagelistline:TextView){
            messagelistfragment.messageListLine = messagelistline

        }

        fun setMessageListTv(messagelistfragment:MessageListFragment,messagelisttv:TextView){
            messagelistfragment.messageListTv = messagelisttv
        }

        fun setMessageViewpager(messagelistfragment: MessageListFragment,messageviewpager:ViewPager){
            messagelistfragment.messageViewpager = messageviewpager
        }
    }
    /**
     * Must run after the views are bound in onCreateView. The three tab listeners are built with
     * this fragment. MakeAllReadClickListener is passed as a value, not constructed, so it gets no
     * reference to this fragment.
     */
    private fun initClick() {
        messageListLl.setOnClickListener(MessageTabClickListener(this))
        friendListLl.setOnClickListener(FriendTabClickListener(this))
        fansListLl.setOnClickListener(FansTabClickListener(this))
        ivMakeAllRead.setOnClickListener(MakeAllReadClickListener)
        // addOnPageChangeListener adds to the pager's listeners rather than replacing them. Since
        // it runs once per onCreateView on a freshly found pager, each pager gets one listener.
        messageViewpager.addOnPageChangeListener(TabPageChangeListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        val view: View = inflater.inflate(R.layout.fragment_main_messagelist, container, false)
        topBar = view.findViewById(R.id.top_bar)
        messageListLl = view.findViewById(R.id.message_list_Ll)
        friendListLl = view.findViewById(R.id.friend_list_Ll)
        fansListLl = view.findViewById(R.id.fans_list_Ll)
        messageListTv = view.findViewById(R.id.message_list_tv)
        friendListTv = view.findViewById(R.id.friend_list_tv)
        fansListTv = view.findViewById(R.id.fans_list_tv)
        messageListLine = view.findViewById(R.id.message_list_line)
        friendListLine = view.findViewById(R.id.friend_list_line)
        fansListLine = view.findViewById(R.id.fans_list_line)
        ivMakeAllRead = view.findViewById(R.id.iv_make_all_read)
        messageViewpager = view.findViewById(R.id.message_viewpager)
        // The pages are kept by this fragment's own child fragment manager, not the activity's.
        // The list order sets the page positions: 0
        // messages, 1 friends, 2 fans.
        messageViewpager.adapter =
            MessagePagerAdapter(
                childFragmentManager, listOf(
                    messageItemFragment,
                    friendFragment,
                    fansFragment
                )
            )
        // Called only after every field used by the listeners has been assigned above.
        initClick()
        // 获取状态栏高度
        val resourceId = StatusBarUtils.getStatusBarHeight()
        // The cast only works if topBar's parent is a LinearLayout; any other parent makes this
        // throw ClassCastException. The params object is changed in place before the view is
        // attached, so the first layout pass uses the new margin.
        val topBarLayoutParams = topBar.layoutParams as LinearLayout.LayoutParams
        topBarLayoutParams.topMargin = resourceId
        return view
    }



}
