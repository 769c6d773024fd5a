/*
 * Shows a list of picture URLs in a pager with a "current/total" indicator. It opens at the
 * clicked index clamped into range, and a tap on a picture or back closes it. Download asks for
 * confirmation in a dialog, then saves the picture on the current page from a background thread
 * and reports the result in a toast on the main thread.
 */
package com.welvavan.potato.activity.viewimage

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.image.saveImage
import app.photo.viewer.PhotoPagerAdapter
import app.util3.ToastUtils
import com.bumptech.glide.Glide
import com.welvavan.potato.HlxBaseActivity
import com.welvavan.potato.view.dialog.viewimage.SaveDialogFragment
import com.weltaza.voice.R
import kotlin.concurrent.thread

/**
 * Full-screen pictures of a post or a skill: swipe between them, tap to close, save the shown one
 * to the album. postID, postType and subId name what the pictures belong to.
 */
class ViewImageActivity : HlxBaseActivity() {
    private lateinit var photos: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_image)
        // A missing extra gives an empty list instead of a crash.
        photos = intent.getStringArrayListExtra(PHOTO_LIST) ?: arrayListOf()
        val indicator = findViewById<TextView>(R.id.tv_indicator)
        val pager = findViewById<ViewPager>(R.id.vp)
        pager.adapter = PhotoPagerAdapter(photos) { finish() }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // The position is 0-based, so page 0 of 3 shows "1/3".
                indicator.text = "${position + 1}/${photos.size}"
            }
        })
        // Clamped to the valid pages. With 5 photos, a clicked position of 7 becomes 4, shown as
        // "5/5". With no photos the range is 0..0.
        val start = intent.getIntExtra(CLICKED_POSITION, 0).coerceIn(0, maxOf(photos.size - 1, 0))
        pager.currentItem = start
        // Set directly because moving to page 0 does not trigger onPageSelected.
        indicator.text = "${start + 1}/${photos.size}"
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_download).setOnClickListener {
            val dialog = SaveDialogFragment()
            // The page is read when the save is confirmed, not when the dialog opens.
            dialog.setConfirmAction { save(photos[pager.currentItem]) }
            dialog.show(supportFragmentManager, "save")
        }
    }

    /** Downloads the picture and saves it to the album (saveImage). */
    private fun save(url: String) {
        // The application context keeps the worker thread and the Glide request from holding on to
        // the activity.
        val context = applicationContext
        // submit().get() blocks until the file is downloaded, so the work runs off the main
        // thread.
        thread {
            // Any download, decode or save failure is caught and counted as not saved.
            val saved = runCatching {
                val file = Glide.with(context).asFile().load(url).submit().get()
                saveImage(BitmapFactory.decodeFile(file.path))
            }.getOrDefault(false)
            runOnUiThread { ToastUtils.showShort(if (saved) "已保存到相册" else "保存失败") }
        }
    }

    companion object {
        const val PHOTO_LIST = "photoList"
        const val CLICKED_POSITION = "clickedPosition"
        const val POST_ID = "postID"
        const val POST_TYPE = "postType"
        const val SUB_ID = "subId"

        /**
         * subId defaults to 0 for callers that have none.
         */
        fun start(context: Context, photoList: ArrayList<String>, clickedPosition: Int, postID: String, postType: Int, subId: Long = 0L) {
            context.startActivity(Intent(context, ViewImageActivity::class.java)
                .putStringArrayListExtra(PHOTO_LIST, photoList)
                .putExtra(CLICKED_POSITION, clickedPosition)
                .putExtra(POST_ID, postID)
                .putExtra(POST_TYPE, postType)
                .putExtra(SUB_ID, subId))
        }
    }
}
