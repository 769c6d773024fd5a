/*
 * Shows a non-cancelable update prompt whose button labels depend on mode, and downloads the new
 * APK with AppUpdater while replacing the buttons with a progress bar. newInstance sets code,
 * mode, URL and text before the fragment is created. onCreate may then dismiss the dialog at once
 * in modes 1 and 2, based on AppSettings. onViewCreated binds the views, builds the updater and
 * wires both buttons to listeners that receive this dialog. Every download callback that changes
 * the screen goes through updateView, the only place that switches between the button row and the
 * progress row.
 */
package com.welvavan.potato.update

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.welvavan.potato.R
import com.welvavan.potato.base.BaseDialog
import com.king.app.updater.AppUpdater
import com.king.app.updater.callback.UpdateCallback

import app.channel.AppSettings
import app.logging.LogUtil
import app.update.UpdateActionListener
import app.update.UpdateClickListener
import app.update.UpdateHelper
import app.util2.ScreenUtils

import java.io.File
import java.util.Date

class UpdateDialog : BaseDialog() {

    private lateinit var confirmButton: TextView
    private lateinit var buttonContainer: View
    private lateinit var cancelButton: TextView
    private lateinit var updateContextView: TextView
    private lateinit var progressBarContainer: View
    private lateinit var progressBar: ProgressBar
    private lateinit var progressDesc: TextView
    /**
     * Runs when onCreate dismisses the dialog early, so it must be set through
     * setLeftBtnClickListener before the fragment is created to take effect there.
     */
    private var mClick: (() -> Unit)? = null
    /**
     * Null until onViewCreated builds it, and it stays null if the fragment has no context at that
     * point.
     */
    private var appUpdater: AppUpdater? = null

    private var mode = 1     // 0:立即更新  1:此版本不在提醒  2:一天后再说
    /**
     * Version code of the offered update; mode 1 compares it with AppSettings.version, and it also
     * forms the APK file name.
     */
    private var code = 1
    private var downloadUrl = ""
    private var updateContent = ""
    companion object {

        fun newInstance(
                code:Int = 1,
                mode : Int = 1,
                downloadUrl : String? = "",
                updateContent : String? = "",
                isLater : Boolean = false
        ): UpdateDialog {
            val fragment = UpdateDialog()
            fragment.setBackgroundColor(Color.parseColor("#F2F2F2"))

            fragment.setRadius(ScreenUtils.dpIntToPx(10))
            fragment.setWidth(ScreenUtils.dpIntToPx(300))
            fragment.code = code
            // isLater replaces the given mode with 0, so neither the skip-version check nor the
            // daily check in onCreate applies.
            fragment.mode = if (isLater) 0 else mode
            // The !! assertions throw only if a caller passes null explicitly; the parameter
            // defaults are empty strings.
            fragment.downloadUrl = downloadUrl!!
            fragment.updateContent = updateContent!!
            // Back press and outside touches are both disabled, so the user cannot close the
            // dialog without a button.
            fragment.setDialogCancelable(false)

            fragment.setCanceledOnTouchOutside(false)
            return fragment
        }
    }


    /**
     * Sets the mode's labels and chooses between the button row and the progress row; calling it
     * with 0, 0 always shows the buttons.
     */
    private fun updateView(progress: Long, total: Long) {
        updateContextView.text = updateContent
        when(mode) {

            0 -> {
                cancelButton.text = "暂不更新"
                confirmButton.text = "立即更新"
            }

            1 -> {
                cancelButton.text = "跳过此版本"
                confirmButton.text = "立即更新"
            }

            2 -> {
                cancelButton.text = "下次再说"
                confirmButton.text = "立即更新"
            }
            3 -> {
                cancelButton.text = "退出软件"
                confirmButton.text = "立即更新"
            }
        }



        // Finished downloads and downloads of unknown size show the buttons; onStart, onCancel and
        // onError pass 0, 0 and land here.
        if (progress == total || total == 0L) {
            progressBarContainer.visibility = View.GONE
            buttonContainer.visibility = View.VISIBLE


        } else {
            progressBarContainer.visibility = View.VISIBLE
            buttonContainer.visibility = View.GONE
            // Example: progress 512 and total 2048 give max 2048, progress 512 and the text 25%.
            progressBar.max = total.toInt()
            progressBar.progress = progress.toInt()
            progressDesc.text = "${(progress.toDouble() / total * 100).toInt()}%"

        }
    }

    /**
     * Must run before updateView or the listener setup, since both touch these lateinit views.
     */
    private fun initViews(root: View) {

        confirmButton = root.findViewById(R.id.reboot)
        cancelButton = root.findViewById(R.id.cancel)
        updateContextView= root.findViewById(R.id.dialog_desc)

        progressBarContainer = root.findViewById<View>(R.id.progress_layout)
        progressBar = root.findViewById(R.id.progressBar)
        buttonContainer = root.findViewById(R.id.button_layout)
        progressDesc = root.findViewById(R.id.progress_desc)
    }


    /**
     * These accessors expose the dialog's state to code outside the class.
     */
    fun getMode(): Int = mode

    fun getCode(): Int = code

    fun getMClick(): (() -> Unit)? = mClick

    fun getAppUpdater(): AppUpdater? = appUpdater

    fun setLeftBtnClickListener(click: () -> Unit) {
        mClick = click
    }

    /**
     * Runs before any view exists, so an early dismiss shows nothing. Mode 1 closes when the
     * stored version already equals code. Mode 2 closes when less than 86400000 ms (24 hours) has
     * passed since the stored time: a time one hour ago gives 3600000 < 86400000, so the dialog
     * closes and mClick runs. Modes 0 and 3 always stay open.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when(mode) {
            1 -> {
                if (AppSettings.version == code) {
                    dismissAllowingStateLoss()
                    mClick?.invoke()
                }
            }

            2 -> {
                val old = AppSettings.getVersionEveryDay()
                val oldTime = Date(old)
                val newTime = Date(System.currentTimeMillis())
                if (newTime.time - oldTime.time < 86400000) {
                    dismissAllowingStateLoss()
                    mClick?.invoke()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // 初始化AppUpdater
        appUpdater = context
                ?.let {
                    // The updater is built only when a context exists; the APK is named after the
                    // code, for example update_5.apk for code 5.
                    AppUpdater.Builder()
                            // 设置更新下载地址
                            .setUrl(downloadUrl)
                            // 设置版本号
                            .setVersionCode(code.toLong())
                            // 设置文件名
                            .setFilename("update_${code}.apk")
                            .build(it)
                }

        // Start, cancel and error return to the button row so the user can retry or leave;
        // progress drives the bar; finish and downloading only log.
        appUpdater?.setUpdateCallback(
                object : UpdateCallback {
                    override fun onCancel() {
                        LogUtil.info(UpdateHelper.TAG, "onCancel -->")
                        updateView(0, 0)
                    }

                    override fun onDownloading(isDownloading: Boolean) {
                        LogUtil.info(UpdateHelper.TAG, "isDownloading --> $isDownloading")
                    }


                    override fun onError(e: Exception?) {
                        LogUtil.info(UpdateHelper.TAG, "onError --> $e")
                        updateView(0, 0)
                    }

                    override fun onFinish(file: File?) {
                        LogUtil.info(UpdateHelper.TAG, "onFinish --> $file")
                    }

                    override fun onProgress(progress: Long, total: Long, changed: Boolean) {
                        LogUtil.info(UpdateHelper.TAG, "onProgress --> $progress $total $changed")
                        updateView(progress, total)
                    }

                    override fun onStart(url: String?) {
                        LogUtil.info(UpdateHelper.TAG, "onStart --> $url")
                        updateView(0, 0)
                    }


                }
        )

        confirmButton.setOnClickListener(
                UpdateClickListener(this)
        )
        cancelButton.setOnClickListener(
                UpdateActionListener(this)
        )
        // First render, with the buttons visible before any download begins.
        updateView(0, 0)
    }

    override fun createView(
            context: Context?,
            inflater: LayoutInflater,
            container: ViewGroup?
    ): View {
        return inflater.inflate(R.layout.update_dialog, container, false)
    }


    /**
     * The isAdded guard stops a second call from adding the same fragment twice; it returns this
     * so calls can be chained.
     */
    fun show(manager: FragmentManager): UpdateDialog {
        if (!isAdded) show(manager, "UpdateDialog")
        return this
    }
}
