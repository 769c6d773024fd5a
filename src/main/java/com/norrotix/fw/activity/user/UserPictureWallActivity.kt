/*
 * Shows a user's picture wall as swipeable pages with an "index/total" indicator, and shows the
 * upload, set-cover and delete controls only when the wall belongs to the logged-in user. onCreate
 * reads the target user id from the intent and compares it with the current user to set isMyself.
 * It then binds the adapter to the pager, subscribes to the view model's picture and cover data,
 * and asks it to load the wall. Page changes store the selected position, which the indicator text
 * is built from. Picker results return through onActivityResult and are handed to the view model
 * for upload.
 */
package com.norrotix.fw.activity.user

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.drakeet.multitype.MultiTypeAdapter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.weltaza.voice.Activity.FrameActivity.BaseActivity
import com.weltaza.voice.R
import com.norrotix.fw.activity.user.viewmodel.PictureWallViewModel
import com.norrotix.fw.activity.user.adapter.PictureWallItemBinder
import com.garlerix.model.AppConfig
import com.garlerix.model.UserModel
import com.weltaza.voice.constant.RequestCode
import kotlinx.android.synthetic.main.activity_user_picture_wall.*
import java.util.ArrayList

/**
 * 用户图片墙和封面设置
 */
class UserPictureWallActivity : BaseActivity() {
    /**图片适配器 */
    private lateinit var pictureAdapter: MultiTypeAdapter

    /**指示器位置 */
    private var currentIndicatorPosition = 0

    /**图片墙 ViewModel */
    private val pictureWallViewModel: PictureWallViewModel by lazy(PictureWallViewModelProducer(this))

    /**目标用户 id */
    private var userId = ""

    /**是否是自己的 */
    private var isMyself = false

    /**
     * 滑动监听器
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        // Stores the new page and redraws the indicator against the adapter's current item count,
        // so the total follows any change to the list.
        override fun onPageSelected(position: Int) {
            currentIndicatorPosition = position
            updateIndicator(pictureAdapter.items.size)
        }
    }

    private fun initIntentData() {
        userId = this.intent.getStringExtra(USER_ID) ?: ""
        // If no user info is loaded, the comparison is against null and isMyself stays false,
        // hiding all editing controls.
        isMyself = userId == AppConfig.getInstance().userInfo?.userId
    }

    /**
     * 当前位置的数据
     */
    private fun getCurrentItemData(): UserModel.PictureWallItem? {
        // Yields null when the list is empty, when the pager position lies outside the items, or
        // when the item is not a PictureWallItem.
        return pictureAdapter.items.getOrNull(user_picture_wall_viewpager.currentItem) as? UserModel.PictureWallItem
    }

    /**
     * 初始化列表数据
     */
    private fun initPictureWallViewModel() {
        // Both observers are tied to this activity's lifecycle, and the load for userId is started
        // only after both are registered.
        pictureWallViewModel.picturesLiveData.observe(this, PictureListObserver(this))

        pictureWallViewModel.coverLiveData.observe(this, CoverObserver(this))

        pictureWallViewModel.loadPictureWall(userId)
    }

    private fun initListener() {
        // 标题栏返回按钮
        title_bar_back.setOnClickListener(TitleBarBackClickListener(this))
        // 删除图片
        title_bar_delete.setOnClickListener(TitleBarDeleteClickListener(this))
        // 设置封面
        user_picture_wall_set_cover.setOnClickListener(SetCoverClickListener(this))
        // 上传图片
        user_picture_wall_upload_picture.setOnClickListener(UploadPictureClickListener(this))
    }

    /**
     * 更新指示器
     *
     * @param totalSize
     */
    @SuppressLint("SetTextI18n")
    private fun updateIndicator(totalSize: Int) {
        // Example: position 2 with 5 items shows "3/5", while an empty list shows "0/0" whatever
        // position was stored.
        val index = if (totalSize > 0) currentIndicatorPosition + 1 else 0
        user_picture_indicator.text = "$index/$totalSize"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled, and any exception from reading the picker result or
        // starting the upload is swallowed, leaving the wall as it was.
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == RequestCode.UPLOAD_PICTURE) {// 上传图片事件
                    val result = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                    pictureWallViewModel.uploadPictures(userId, result)
                }
            } catch (e: Exception) {
                // 忽略异常
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_picture_wall)
        initIntentData()
        pictureAdapter = MultiTypeAdapter()
        // Only PictureWallItem is registered, so the list may hold only items of that type.
        pictureAdapter.register(UserModel.PictureWallItem::class.java, PictureWallItemBinder())
        user_picture_wall_viewpager.adapter = pictureAdapter
        user_picture_wall_viewpager.registerOnPageChangeCallback(onPageChangeCallback)

        // Upload and cover buttons are GONE for other users, while delete is INVISIBLE so the
        // title bar keeps its layout.
        user_picture_wall_upload_picture.visibility = if (isMyself) View.VISIBLE else View.GONE
        user_picture_wall_set_cover.visibility = if (isMyself) View.VISIBLE else View.GONE
        title_bar_delete.visibility = if (isMyself) View.VISIBLE else View.INVISIBLE
        initPictureWallViewModel()
        initListener()
    }

    override fun onDestroy() {
        // Removes the callback registered in onCreate before the base teardown, so the pager no
        // longer calls back into this activity.
        user_picture_wall_viewpager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroy()
    }

    companion object {

        /**目标用户id */
        const val USER_ID = "user_id"
    }
}
