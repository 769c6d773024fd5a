/*
 * Lets the user compose a post from text, photos, circle tags and room tags, then publishes it
 * through PublishCircleViewModel. onCreate reads the circle id and calls init, which sets up the
 * title bar, the photo grid and the listeners before asking the view model for the publish config.
 * When the config arrives, initBindUI replaces the default limits, preselects the matching circle
 * and builds the tag chips. currentCircleList and currentRoomList hold the selections and are
 * shared by the chip clicks, the text's span-delete callback and submission. On submit the content
 * is validated, room spans are rewritten as markup, and success posts an EventBus event and closes
 * the page.
 */
package com.welvavan.potato.activity.dalvozo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.circle.callback.ClearTagsAction
import app.circle.callback.ContentTextWatcher
import app.circle.callback.PublishBindingProvider
import app.circle.callback.PublishEditListener
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.gradient.GradientFactory
import app.text.setThrottledClickListener as debounceClick
import app.util2.DialogUtils
import app.util2.KeyboardUtils
import app.util2.ResourceUtils
import app.util2.dpIntToPx
import app.util3.ToastUtils
import app.util3.createRoundRect
import app.util3.getCharSequenceLength
import app.util3.getCollectionSize
import app.util3.getCharSequenceLength as getTextLength
import app.util3.isCharSequenceEmpty
import app.util3.isCharSequenceNotEmpty
import app.util3.isCollectionEmpty
import app.util3.isCollectionNotEmpty
import com.google.android.flexbox.FlexboxLayout
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.dalvozo.CircleInfo
import com.welvavan.http.model.dalvozo.DynamicCircleListInfo
import com.welvavan.http.model.dalvozo.publish.PublishCircleInfo
import com.welvavan.potato.HlxBaseActivity
import com.welvavan.potato.R
import app.dalvozo.publish.adapter.AddPhotoAdapter
import com.welvavan.potato.view.dialog.StandardConfirmCancelDialog
import com.welvavan.potato.view.dialog.loading.TwoCircleLoadingDialog
import com.welvavan.potato.view.textview.spedittext.SpEditText
import app.richtext.room.SpEditTextHelper
import app.dalvozo.viewmodel.PublishCircleViewModel
import app.media.ImageEngineProvider
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import app.databinding.ActivityPublishCircleBinding
import org.greenrobot.eventbus.EventBus
import java.io.File

class PublishCircleActivity : HlxBaseActivity() {
    /**
     * Posted on the default EventBus once publishing returns a non-null result. It carries the id
     * this page was started with and the returned list info.
     */
    class EventCirclePublishSuccess(val circleId: Int, val circleListInfo: DynamicCircleListInfo)

    /**
     * Kept so hideTwoCircleLoading can dismiss the dialog. showTwoCircleLoading dismisses any
     * previous one before storing the new one.
     */
    private var twoCircleLoadingDialog: TwoCircleLoadingDialog? = null

    companion object {
        /**
         * Matched in onActivityResult to recognise the gallery result started from the add-photo
         * listener.
         */
        const val REQUEST_PICK_PHOTO = 10
        const val EXTRA_CIRCLE_ID = "PARAM_CIRCLE_ID"

        // 按文件大小（MB）计算图片压缩质量，范围 95~70
        fun calcJpegQuality(sizeBytes: Long): Int {
            // Whole megabytes come from integer division, so a 15.9 MB file counts as 15 and falls
            // to the "mb >= 12" branch, giving 80. A 3.9 MB file counts as 3 and gets 95, and so
            // does any size under 4 MB.
            val mb = (sizeBytes / 1024 / 1024).toInt()
            return when {
                mb >= 20 -> 70
                mb >= 16 -> 75
                mb >= 12 -> 80
                mb >= 8 -> 85
                mb >= 4 -> 90
                else -> 95
            }
        }

        /**
         * The id goes into the intent extra that onCreate reads back. It preselects a circle only
         * if the loaded tags contain that id.
         */
        fun start(context: Context, circleId: Int) {
            val intent = Intent(context, PublishCircleActivity::class.java)
            intent.putExtra(EXTRA_CIRCLE_ID, circleId)
            context.startActivity(intent)
        }
    }

    /**
     * Stays 0 when the extra is absent, because 0 is the default passed to getIntExtra.
     */
    private var circleId: Int = 0
    /**
     * Circles in the order they were picked. Chip clicks cap the list at maxTagCount, and
     * submission joins their ids with commas.
     */
    private val currentCircleList = ArrayList<CircleInfo>()
    /**
     * Rooms picked from the bottom chips; each one is also inserted into the text as a span.
     * Deleting that span from the text removes the room from this list through handleSpDataDelete.
     */
    private val currentRoomList = ArrayList<SimpleRoomInfo>()
    /**
     * Holds the limits until the server config arrives; initBindUI overwrites it with the loaded
     * config.
     */
    private var circleConfig: PublishCircleInfo.PublishConfig = PublishCircleInfo.PublishConfig(6, 1, 2, 500)

    private val viewModel: PublishCircleViewModel by viewModels()
    private val binding: ActivityPublishCircleBinding by lazy(PublishBindingProvider(this))

    fun getViewDataBindingOf(@LayoutRes layoutId: Int): ViewDataBinding = bindContentView(layoutId)

    // The page's members as its listeners call them.
    internal fun getSelectedTags() = currentCircleList
    internal fun callRefreshTags() = refreshCircleStatus()
    internal fun callOnContentChanged() = refreshContentLeftTip()
    internal fun callUpdatePublishState() = refreshPublishState()
    internal fun callHandleSpDataDelete(spData: SpEditText.SpanTag) = handleSpDataDelete(spData)

    private val photoAdapter = AddPhotoAdapter()
    private val spEditTextHelper = SpEditTextHelper()

    /**
     * Asks for confirmation only when isHasContent reports something that would be lost; otherwise
     * the page closes straight away.
     */
    private fun showExitConfirm() {
        if (isHasContent()) {
            val dialog = StandardConfirmCancelDialog(this)
            dialog.setContent("退出后内容将无法保存")
            dialog.setConfirmText("退出")
            dialog.setOnConfirmListener { finish() }
            DialogUtils.showSafely(this, dialog)
        } else {
            finish()
        }
    }

    private fun hideTwoCircleLoading() {
        twoCircleLoadingDialog?.dismiss()
    }

    /**
     * True if any one of four things is present: non-blank text, a photo, a selected circle or a
     * selected room.
     */
    private fun isHasContent(): Boolean {
        return binding.editText.text!!.trim().isCharSequenceNotEmpty() ||
                photoAdapter.getData().isCollectionNotEmpty() ||
                currentCircleList.isCollectionNotEmpty() ||
                currentRoomList.isCollectionNotEmpty()
    }

    /**
     * Rebuilds the header label from the selection, so circles A and B give "#A# #B# ". It then
     * recolours each chip by matching tagId. It relies on every flexboxTop child being a TextView
     * tagged with a CircleInfo, as createCircleItemTextView sets up.
     */
    private fun refreshCircleStatus() {
        // 控制是否不加入圈子
        val notJoinFlag = currentCircleList.isCollectionEmpty()
        val builder = StringBuilder()
        for (i in 0 until currentCircleList.getCollectionSize()) {
            builder.append("#")
                .append(currentCircleList[i].title)
                .append("# ")
        }
        binding.textLabel1.text = builder
        // An empty selection highlights the "no circle" chip.
        updateCircleOrRoomNotJoinStatus(binding.textLabel3, notJoinFlag)
        for (i in 0 until binding.flexboxTop.childCount) {
            val tv = binding.flexboxTop.getChildAt(i) as TextView
            val tag = tv.tag as CircleInfo
            updateCircleItemStatus(tv, currentCircleList.find { it.tagId == tag.tagId } != null)
        }
    }

    /**
     * Shows the counter as "length/limit", for example "12/500" with the limit taken from
     * circleConfig.
     */
    private fun refreshContentLeftTip() {
        val contentLength = binding.editText.text.getCharSequenceLength()
        binding.textLabel5.text = "$contentLength/${circleConfig.maxTextLimit}"
    }

    private fun refreshPublishState() {
        // Any text enables the button, including whitespace only. submitCircle rejects blank
        // content separately.
        binding.textLabel6.isEnabled = binding.editText.text.getCharSequenceLength() > 0
    }

    /**
     * Text changes and span deletions go through listener classes that call back into the internal
     * accessors above.
     */
    private fun initListener() {
        binding.editText.addTextChangedListener(ContentTextWatcher(this))
        binding.editText.setSpDataDeleteListener(PublishEditListener(this))
        photoAdapter.setAddPhotoListener {
            // Opens the gallery with the current photos preselected, so the result contains the
            // whole new selection. The count is capped at the configured image limit.
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(ImageEngineProvider.getEngine())
                .maxSelectNum(circleConfig.maxImageSize)
                .selectionMedia(photoAdapter.getData())
                .forResult(REQUEST_PICK_PHOTO)
        }
        // 不加入任何圈子
        binding.textLabel3.debounceClick(ClearTagsAction(this))
        // Clears the room list and recolours the room chips.
        binding.textLabel8.debounceClick {
            currentRoomList.clear()
            refreshRoomStatus()
        }
    }

    /**
     * Works like refreshCircleStatus, but for rooms: each flexboxBottom chip must be tagged with a
     * SimpleRoomInfo, and it is matched by channelId.
     */
    private fun refreshRoomStatus() {
        val notAddFlag = currentRoomList.isCollectionEmpty()
        updateCircleOrRoomNotJoinStatus(binding.textLabel8, notAddFlag)
        for (i in 0 until binding.flexboxBottom.childCount) {
            val tv = binding.flexboxBottom.getChildAt(i) as TextView
            val tag = tv.tag as SimpleRoomInfo
            updateRoomItemStatus(tv, currentRoomList.find { it.channelId == tag.channelId } != null)
        }
    }

    private fun requestPublishCircleInfo() {
        showLoading()
        // Only a non-null result is bound; a null one leaves the default config and an empty chip
        // area.
        viewModel.loadPublishInfo(circleId).observe(this, Observer { publishCircleInfo ->
            if (publishCircleInfo != null) {
                initBindUI(publishCircleInfo)
            }
        })
    }

    /**
     * Checks run in a fixed order and stop at the first failure: blank text, the length limit,
     * reserved markup, then missing photo files.
     */
    private fun submitCircle() {
        val content = binding.editText.text.toString()
        if (content.trim().toString().isCharSequenceEmpty()) {
            ToastUtils.showShort("不能发空内容")
            return
        }
        val contentLength = content.getTextLength()
        if (contentLength > circleConfig.maxTextLimit) {
            ToastUtils.showShort("内容不能超过${circleConfig.maxTextLimit}个字")
            return
        }
        // startSubmitCircle writes rooms as <potato-room>…</potato-room>, so typed text using the
        // same prefix could not be told apart from real room markup.
        if (content.contains("<potato-") || content.contains("</potato-")) {
            ToastUtils.showShort("内容不能包含<potato- 或 </potato-")
            return
        }
        val notExistIndex = photoAdapter.getData().noExitsPhotoPathPosition()
        // The position is 1-based and -1 means every file exists, so the check is "> 0". A missing
        // second photo gives 2 and shows "第2张图片不存在".
        if (notExistIndex > 0) {
            ToastUtils.showShort("第${notExistIndex}张图片不存在")
            return
        }
        startSubmitCircle(content)
    }

    /**
     * The dialog cannot be cancelled by touch or back, so the user waits for the publish result.
     */
    private fun showTwoCircleLoading(dialogTitle: String? = null) {
        twoCircleLoadingDialog?.dismiss()
        val dialog = TwoCircleLoadingDialog(this, dialogTitle)
        twoCircleLoadingDialog = dialog
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun List<LocalMedia>.noExitsPhotoPathPosition(): Int {
        val list = this
        for (i in list.indices) {
            val media = list[i]
            // realPath is used when present; otherwise the androidQToPath value is used.
            val path = if (media.realPath.isCharSequenceNotEmpty()) media.realPath else media.androidQToPath
            if (!File(path).exists()) {
                return i + 1
            }
        }
        return -1
    }

    private fun startSubmitCircle(content: String) {
        val finalOutputContent = StringBuilder(content)
        //遍历所有的房间span 从后到前，倒序
        val roomSpans = binding.editText.getSpDataByType(SpEditTextHelper.SpDataType.ROOM)
        // Replacing from the last span to the first keeps the earlier offsets valid. With spans at
        // 2–5 and 10–14, rewriting 10–14 first changes the length only after position 10, so 2–5
        // still points at the right text.
        for (i in roomSpans.size - 1 downTo 0) {
            val span = roomSpans[i]
            // The span's tagName holds the channel id, which is the same value handleSpDataDelete
            // compares with channelId.
            val channelId = span.tagName
            val replaceResult = "<potato-room>$channelId</potato-room>"
            finalOutputContent.replace(span.start, span.end, replaceResult)
        }
        // Tags 3 and 7 become "3,7", and an empty selection becomes an empty string. Room ids are
        // joined the same way.
        val circleTag = currentCircleList.joinToString(",") { it.tagId.toString() }
        val channelIdsParams = currentRoomList.joinToString(",") { it.channelId.toString() }
        showTwoCircleLoading("发布中...")
        val contentParams = finalOutputContent.toString()
        // 圈子内容处理
        viewModel.publishDynamicCircle(
            contentParams,
            photoAdapter.getData(),
            circleTag,
            channelIdsParams
        ).observe(this, Observer { dynamicCircleListInfo ->
            hideTwoCircleLoading()
            // On a null result the loading dialog is hidden and the page stays open with its
            // content, so the user can submit again.
            if (dynamicCircleListInfo != null) {
                EventBus.getDefault().post(EventCirclePublishSuccess(circleId, dynamicCircleListInfo))
                finish()
            }
        })
    }

    /**
     * Listeners and views are set up before the config request, so chip clicks and text watching
     * are ready when initBindUI fills the page.
     */
    private fun init() {
        initTitleBar()
        initView()
        initListener()
        requestPublishCircleInfo()
    }

    private fun initView() {
        binding.recyclerView.setHasFixedSize(true)
        // Photos are laid out in a four-column grid.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.adapter = photoAdapter
    }

    private fun initTitleBar() {
        binding.imageView.debounceClick { showExitConfirm() }
        // 发布按钮区域
        val darkBg = createRoundRect(r = dpIntToPx(12), color = ResourceUtils.getColor(R.color.gray_light))
        val normalBg = GradientFactory.createWarmGradientAlt(dpIntToPx(12))
        // StateListDrawable uses the first state set that matches. The enabled entry must come
        // first, because the empty set matches every state.
        val states = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_enabled), normalBg)
            addState(intArrayOf(), darkBg) // default
        }
        binding.textLabel6.background = states
        // Starts disabled; refreshPublishState enables it once the text is non-empty.
        binding.textLabel6.isEnabled = false
        binding.textLabel6.debounceClick { submitCircle() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 图片回调
        if (requestCode == REQUEST_PICK_PHOTO && resultCode == Activity.RESULT_OK) {
            val selected = PictureSelector.obtainMultipleResult(data)
            // Replaces the adapter data with the returned list. Because the previous photos were
            // preselected, keeping them means they stay selected in the gallery.
            photoAdapter.setData(selected)
        }
    }

    override fun onBackPressed() {
        // Registered back callbacks take precedence. Only when none is enabled does back go
        // through the exit confirmation.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
        } else {
            showExitConfirm()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        circleId = intent.getIntExtra(EXTRA_CIRCLE_ID, 0)
        init()
    }

    private fun createCircleItemTextView(circleInfo: CircleInfo): TextView {
        val tv = AppCompatTextView(this)
        tv.tag = circleInfo
        tv.text = circleInfo.title
        tv.gravity = Gravity.CENTER
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tv.compoundDrawablePadding = dpIntToPx(4)
        tv.setPadding(dpIntToPx(10), dpIntToPx(4), dpIntToPx(10), dpIntToPx(4))
        // Toggles this circle by tagId. A click that would go past maxTagCount is ignored without
        // a message.
        tv.debounceClick {
            val index = currentCircleList.indexOfFirst { it.tagId == circleInfo.tagId }
            if (index >= 0) {
                currentCircleList.removeAt(index)
            } else if (currentCircleList.size < circleConfig.maxTagCount) {
                currentCircleList.add(circleInfo)
            }
            refreshCircleStatus()
        }
        val lp = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        // The 12dp top and right margins space the chips apart in the flexbox.
        lp.setMargins(0, dpIntToPx(12), dpIntToPx(12), 0)
        tv.layoutParams = lp
        return tv
    }

    private fun updateCircleItemStatus(tvCircleItem: TextView, isSelected: Boolean) {
        // Selected chips are orange with a tinted background and the selected icon; unselected
        // chips are dark grey.
        val textColor = ResourceUtils.getColor(if (isSelected) R.color.orange else R.color.gray_dark)
        tvCircleItem.setTextColor(textColor)
        val backgroundColor = if (isSelected) "#1AF89B29" else "#F5F5F5"
        val backgroundDrawable = createRoundRect(r = dpIntToPx(12), color = Color.parseColor(backgroundColor))
        tvCircleItem.background = backgroundDrawable
        val notJoinDrawable = ResourceUtils.getDrawable(if (isSelected) R.drawable.icon_publish_circle_selected else R.drawable.icon_publish_circle_unselect)
        tvCircleItem.setCompoundDrawablesWithIntrinsicBounds(notJoinDrawable, null, null, null)
    }

    /**
     * Styles the "no circle" and "no room" chips, which are highlighted when the matching
     * selection list is empty.
     */
    private fun updateCircleOrRoomNotJoinStatus(tvCircleOrRoomItem: TextView, isSelected: Boolean) {
        val textColor = ResourceUtils.getColor(if (isSelected) R.color.orange else R.color.gray_dark)
        tvCircleOrRoomItem.setTextColor(textColor)
        val backgroundColor = if (isSelected) "#1AF89B29" else "#F5F5F5"
        val backgroundDrawable = createRoundRect(r = dpIntToPx(12), color = Color.parseColor(backgroundColor))
        tvCircleOrRoomItem.background = backgroundDrawable
        val notJoinDrawable = ResourceUtils.getDrawable(if (isSelected) R.drawable.icon_publish_topic_selected else R.drawable.icon_publish_topic_unselect)
        tvCircleOrRoomItem.setCompoundDrawablesWithIntrinsicBounds(notJoinDrawable, null, null, null)
    }

    /**
     * Uses the same colours as the circle chips, but with the room icons.
     */
    private fun updateRoomItemStatus(tvRoomItem: TextView, isSelected: Boolean) {
        val textColor = ResourceUtils.getColor(if (isSelected) R.color.orange else R.color.gray_dark)
        tvRoomItem.setTextColor(textColor)
        val backgroundColor = if (isSelected) "#1AF89B29" else "#F5F5F5"
        val backgroundDrawable = createRoundRect(r = dpIntToPx(12), color = Color.parseColor(backgroundColor))
        tvRoomItem.background = backgroundDrawable
        val notJoinDrawable = ResourceUtils.getDrawable(if (isSelected) R.drawable.icon_publish_room_selected else R.drawable.icon_publish_room_unselect)
        tvRoomItem.setCompoundDrawablesWithIntrinsicBounds(notJoinDrawable, null, null, null)
    }

    /**
     * Called when a span is deleted from the text. Only ROOM spans affect state; other span types
     * are ignored.
     */
    private fun handleSpDataDelete(spData: SpEditText.SpanTag) {
        // 房间被删除，更新到标签处
        if (spData.type == SpEditTextHelper.SpDataType.ROOM) {
            val removeItemIndex = currentRoomList.indexOfFirst { it.channelId == spData.tagName }
            if (removeItemIndex >= 0) {
                currentRoomList.removeAt(removeItemIndex)
                refreshRoomStatus()
            } else {
                // A deleted room span with no matching room in the list is logged rather than
                // thrown.
                Log.e(javaClass.simpleName, "not expect result occur, content delete ${spData.content}")
            }
        }
    }

    private fun createRoomItemTextView(roomInfo: SimpleRoomInfo): TextView {
        val tv = AppCompatTextView(this)
        tv.tag = roomInfo
        tv.text = roomInfo.channelName
        tv.gravity = Gravity.CENTER
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tv.compoundDrawablePadding = dpIntToPx(4)
        tv.setPadding(dpIntToPx(10), dpIntToPx(4), dpIntToPx(10), dpIntToPx(4))
        // Only adds: a room already chosen or a full list makes the click a no-op. Otherwise the
        // room is added to the list and inserted as a span at the text cursor through
        // SpEditTextHelper.
        tv.debounceClick {
            if (currentRoomList.any { it.channelId == roomInfo.channelId }) {
                return@debounceClick
            }
            if (currentRoomList.size >= circleConfig.maxRoomCount) {
                return@debounceClick
            }
            currentRoomList.add(roomInfo)
            spEditTextHelper.insertRoom(binding.editText, roomInfo)
            refreshRoomStatus()
        }
        val lp = FlexboxLayout.LayoutParams(
            FlexboxLayout.LayoutParams.WRAP_CONTENT,
            FlexboxLayout.LayoutParams.WRAP_CONTENT
        )
        lp.setMargins(0, dpIntToPx(12), dpIntToPx(12), 0)
        tv.layoutParams = lp
        return tv
    }

    private fun initBindUI(publishCircleInfo: PublishCircleInfo) {
        // Stored before anything else, so the counter, the photo cap and the hint labels below use
        // the loaded limits.
        this.circleConfig = publishCircleInfo.dynamicCircleConfig
        refreshContentLeftTip()
        photoAdapter.setMaxPhotoCount(circleConfig.maxImageSize)
        binding.textLabel2.text = "最多选中${circleConfig.maxTagCount}个圈子，显示在内容头部"
        binding.textLabel7.text = "最多选中${circleConfig.maxRoomCount}个房间，可在内容的任意位置插入"
        // 判断首次进入是否存在圈子id参数，并自动填装
        val circleItem = publishCircleInfo.postTags.find { it.tagId == circleId }
        // Only a tag whose id equals the start id is preselected.
        if (circleItem != null) {
            currentCircleList.add(circleItem)
        }
        // Existing chips are removed before new ones are added, so binding again does not
        // duplicate them.
        binding.flexboxTop.removeAllViews()
        // 渲染圈子：圈子标签队列
        publishCircleInfo.postTags.forEach { circleInfo ->
            binding.flexboxTop.addView(createCircleItemTextView(circleInfo))
        }
        refreshCircleStatus()
        //渲染房间:房间标签队列
        binding.flexboxBottom.removeAllViews()
        publishCircleInfo.roomTags.forEach { roomInfo ->
            binding.flexboxBottom.addView(createRoomItemTextView(roomInfo))
        }
        refreshRoomStatus()
        // 首次进入，加载成功即弹键盘
        KeyboardUtils.showKeyboard(binding.editText)
    }
}
