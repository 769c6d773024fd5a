/*
 * Shows a dialog that pages through emotion icons in a ViewPager, eight per page laid out as a
 * four-by-two GridView, with a dot indicator sized to the page count. The Dialog object is built
 * in onCreate and filled in onCreateDialog, so onCreate must run first. initEmotion sizes the
 * pager and edits the shared EmotionManager.emotionKeys list depending on whether ApiClient has a
 * session. It then splits the keys into pages. Grid taps and page changes go to listener classes
 * that receive this fragment, a caller registers an EmotionClick through setEmotionClick, and
 * onStart removes the background dim once the window exists.
 */
package com.weltaza.voice.Activity.RoomActivity.DialogFragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.weltaza.voice.R
import com.weltaza.voice.ViewUtil.emojiUtil.View.EmojiIndicatorView
import com.weltaza.voice.ViewUtil.emojiUtil.adapter.EmotionPagerAdapter
import com.core.api.ApiClient
import com.weltaza.voice.ViewUtil.emotion.EmotionManager
import d.m.b.f.ScreenUtil

class RoomEmotionDialog : DialogFragment() {
    /**
     * Created in onCreate and returned from onCreateDialog; the view fields below are set only
     * once onCreateDialog has run.
     */
    lateinit var roomEmotionDialog: Dialog
    lateinit var back: View
    lateinit var complateEmotionVp: ViewPager
    lateinit var pointGroup: EmojiIndicatorView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomEmotionDialog = Dialog(context!!, R.style.dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        roomEmotionDialog.setContentView(R.layout.dialog_emotion_seletor)
        back = roomEmotionDialog.findViewById(R.id.dialog_emotion_seletor_back)
        complateEmotionVp = roomEmotionDialog.findViewById(R.id.vp_complate_emotion_layout)
        pointGroup = roomEmotionDialog.findViewById(R.id.ll_point_group)
        initEmotion()
        initListener()

        back.setOnClickListener(BackClickListener(this))

        return roomEmotionDialog
    }

    override fun onStart() {
        super.onStart()
        // The dialog here is the one returned from onCreateDialog; assigning the attributes back
        // to window.attributes is what makes the window apply the changed dimAmount.
        val dialog = dialog
        var params: WindowManager.LayoutParams? = null
        val window = dialog!!.window
        if (window != null) {
            params = window.attributes
        }
        if (params != null) {
            params.dimAmount = 0f //背景不变暗
        }
        if (window != null) {
            window.attributes = params
        }
    }

    /**
     * 将表情显示到GridView中，并设置相关的属性，监听等
     */
    private fun initEmotion() {
        //计算gridview或者viewpager的高度
        val gridViewHeight = ScreenUtil.getScreenHeight(getActivity()!!) / 640 * 214 - ScreenUtil.dp2px(getActivity()!!, 30f)

        //获取屏幕的宽度
        val width = ScreenUtil.getScreenWidth(getActivity()!!)

        //表情的内边距
        val padding = ScreenUtil.dp2px(getActivity()!!, 1f)

        //表情的宽度
        val emotionWidth = gridViewHeight / 2
        // The height uses integer division first: a 1920-pixel screen gives 1920 / 640 * 214 = 642
        // before the 30dp offset is subtracted, and a 2000-pixel screen gives the same 642 because
        // 2000 / 640 truncates to 3.
        val complateEmotionVpLayoutParams = complateEmotionVp.layoutParams
        complateEmotionVpLayoutParams.height = gridViewHeight
        complateEmotionVp.setLayoutParams(complateEmotionVpLayoutParams)

        val views: MutableList<GridView> = ArrayList<GridView>()
        var emotions: MutableList<String> = ArrayList()
        // Index 0 of EmotionManager.emotionKeys holds GIF_TAROT only while a session exists; the
        // checks keep it from being added twice or removed when absent. The list must be non-empty
        // because element 0 is read. The change is made to the shared list, so it persists for
        // other users of EmotionManager.
        if(ApiClient.getInstance().getSession() != null){
            if(EmotionManager.emotionKeys[0] != EmotionManager.EmotionType.GIF_TAROT.name){
                EmotionManager.emotionKeys.add(0,EmotionManager.EmotionType.GIF_TAROT.name)
            }
        }else{
            if(EmotionManager.emotionKeys[0] == EmotionManager.EmotionType.GIF_TAROT.name){
                EmotionManager.emotionKeys.removeAt(0)
            }
        }

        // Keys are cut into pages of eight: 19 keys give pages of 8, 8 and 3, so three GridViews
        // and three indicator dots.
        for (emotionName in EmotionManager.emotionKeys) {
            emotions.add(emotionName)
            if (emotions.size == 8) {
                val gridView: GridView = createEmotionGridView(
                    emotions, width, padding,
                    emotionWidth, gridViewHeight
                )
                views.add(gridView)
                //重新实例化一个对象，不能再原来基础上clear，会影响viewpager
                emotions = ArrayList()
            }
        }
        //这里主要考虑到余数不为0，即余下的小于8,大于0的情况
        if (emotions.size > 0) {
            val gridView: GridView =
                createEmotionGridView(emotions, width, padding, emotionWidth, gridViewHeight)
            views.add(gridView)
        }


        pointGroup.initIndicator(views.size)


        // The adapter is kept in a field as well as set on the pager.
        emotionPagerGvAdapter = EmotionPagerAdapter(views)
        complateEmotionVp.adapter = emotionPagerGvAdapter

    }

    private fun createEmotionGridView(
        emotions: List<String>, rlWidth: Int, padding: Int,
        emotionWidth: Int, gridViewHeight: Int
    ): GridView {
        //创建GridView
        val gridView = GridView(activity)
        //设置点击背景色为透明
        gridView.setSelector(android.R.color.transparent)
        //设置4列
        gridView.numColumns = 4
        //设置GridView的内边距
        gridView.setPadding(0, 0, 0, 0)
        //根据控件的高宽来等分表情控件的宽高
        gridView.layoutParams = ViewGroup.LayoutParams(rlWidth, gridViewHeight)

        // Cells are a quarter of the width and half the grid height, so four columns by two rows
        // fill the grid and match the eight keys per page; a 1080-pixel width gives 270-pixel
        // cells.
        val gridViewAdapter = EmotionGridViewAdapter(context!!, emotions, rlWidth / 4, gridViewHeight / 2)
        gridView.adapter = gridViewAdapter
        // Every page gets its own listener instance, each built around this fragment.
        gridView.onItemClickListener = EmotionItemClickListener(this)
        return gridView
    }

    fun initListener() {
        complateEmotionVp.addOnPageChangeListener(EmotionPageChangeListener(this))
    }
    /**
     * Stores the callback in emotionClick, which stays null until this is called.
     */
    fun setEmotionClick(emotionClick: EmotionClick){
        this.emotionClick = emotionClick
    }
    private lateinit var emotionPagerGvAdapter: EmotionPagerAdapter
     var emotionClick: EmotionClick? = null
    /**
     * Adapter for one page; each cell is a fixed-size ImageView whose drawable EmotionManager
     * looks up by the emotion name.
     */
    inner class EmotionGridViewAdapter(
        val context: Context,
        val emotionNames: List<String>,
        val itemWidth: Int,
        private val itemHeight: Int
    ) :
        BaseAdapter() {

        override fun getCount(): Int {
            return emotionNames.size
        }

        override fun getItem(position: Int): String {
            return emotionNames[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val imageView = ImageView(context)
            // Padding is a tenth of the cell width on every side, for example 27 pixels in a
            // 270-pixel cell, so the icon is drawn inset within its cell.
            imageView.setPadding(
                itemWidth / 10,
                itemWidth / 10,
                itemWidth / 10,
                itemWidth / 10
            )
            val params = AbsListView.LayoutParams(itemWidth, itemHeight)
            imageView.layoutParams = params
            imageView.setImageResource(EmotionManager.getEmotionResId(emotionNames[position]))
            return imageView
        }

    }
    /**
     * Callback for a chosen emotion, identified by its key name as stored in
     * EmotionManager.emotionKeys.
     */
    interface EmotionClick {
        fun onEmotionSelected(emotionName: String)
    }

}
