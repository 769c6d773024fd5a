/*
 * Lets the user report a photo, a user or a room by picking a reason and typing a description. One
 * of the three start helpers puts a type code and its matching target in the intent. onCreate
 * parses them and finishes at once on an unknown type, otherwise it sets up the toolbar and the
 * throttled submit click. submitReport, internal so other code in the module can call it, reads
 * the checked reason and the text and sends them through the report call for the stored type. Each
 * call shows loading and observes the view model's result.
 */
package com.welvavan.potato.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import account.ReportBindingFactory
import account.ReportDataLoader
import androidx.activity.viewModels
import app.http.callback.ApiResponseHandler
import app.viewmodel.report.ReportViewModel
import app.util3.ToastUtils
import app.databinding.ReportBinding as ActivityReportBinding
import app.text.setThrottledClickListener
import com.welvavan.potato.HlxBaseActivity
import com.welvavan.potato.model.ReportPhotoBean
import com.weltaza.voice.R

class ReportActivity : HlxBaseActivity() {
    companion object {
        const val EXTRA_REPORT_TYPE = "reportType"
        const val EXTRA_REPORT_USER_INFO = "reportUserInfo"
        const val EXTRA_REPORT_ROOM_INFO = "reportRoomInfo"
        const val EXTRA_REPORT_PHOTO_INFO = "reportPhotoInfo"

        const val TYPE_ROOM = 2
        const val TYPE_USER = 1
        const val TYPE_PHOTO = 0

        fun startForRoom(context: Context, reportRoomId: String) {
            val intent = Intent(context, ReportActivity::class.java).apply {
                putExtra(EXTRA_REPORT_TYPE, TYPE_ROOM)
                putExtra(EXTRA_REPORT_ROOM_INFO, reportRoomId)
            }
            context.startActivity(intent)
        }

        fun startForUser(context: Context, reportUserId: String) {
            val intent = Intent(context, ReportActivity::class.java).apply {
                putExtra(EXTRA_REPORT_TYPE, TYPE_USER)
                putExtra(EXTRA_REPORT_USER_INFO, reportUserId)
            }
            context.startActivity(intent)
        }

        fun startForPhoto(context: Context, reportPhotoBean: ReportPhotoBean) {
            val intent = Intent(context, ReportActivity::class.java).apply {
                putExtra(EXTRA_REPORT_TYPE, TYPE_PHOTO)
                putExtra(EXTRA_REPORT_PHOTO_INFO, reportPhotoBean)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Stays -1 until parseIntent runs; parseIntent returns true only for 0, 1 or 2, so the when in
     * submitReport always matches one branch.
     */
    private var reportType = -1
    /**
     * Only the field for the parsed type is filled and the other two stay null, so each report
     * method asserts only its own target.
     */
    private var photoInfo: ReportPhotoBean? = null
    private var reportUserId: String? = null
    private var reportRoomId: String? = null
    private val binding by lazy(ReportBindingFactory(this))

    private val viewModel by viewModels<ReportViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parseIntent()){
            initUI()
        }else{
            finish()
        }
    }

    /**
     * Returns false for any type code other than the three constants, including the -1 default
     * when the extra is absent; a known type whose target extra is missing still returns true.
     */
    private fun parseIntent(): Boolean {
        reportType = intent.getIntExtra(EXTRA_REPORT_TYPE, -1)
        when (reportType) {
            TYPE_PHOTO -> photoInfo = intent.getParcelableExtra(EXTRA_REPORT_PHOTO_INFO)
            TYPE_USER -> reportUserId = intent.getStringExtra(EXTRA_REPORT_USER_INFO)
            TYPE_ROOM -> reportRoomId = intent.getStringExtra(EXTRA_REPORT_ROOM_INFO)
            else -> return false
        }
        return true
    }

    private fun initUI() {
        binding.toolbar.findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        binding.toolbar.findViewById<TextView>(R.id.tv_title).text = "举报"

        binding.tvSubmit.setThrottledClickListener(ReportDataLoader(this))
    }

    internal fun submitReport() {
        val checkedId = binding.rbGroup.checkedRadioButtonId

        // RadioGroup reports -1 when no button is checked, so submission stops here and the user
        // is prompted to pick a reason.
        if (checkedId == -1) {
            ToastUtils.showShort("请选择举报原因")
            return
        }

        val selectedRadioButton = findViewById<RadioButton>(checkedId)
        // The reason sent is the visible label of the chosen button, not its view id; the
        // description may be empty, since it is not checked.
        val violationType = selectedRadioButton.text.toString()
        val description = binding.etInput.text.toString()

        when (reportType) {
            TYPE_PHOTO -> reportPhoto(violationType, description)
            TYPE_USER -> reportUser(violationType, description)
            TYPE_ROOM -> reportRoom(violationType, description)
        }

    }

    private fun reportRoom(violationType: String, description: String) {
        showLoading()

        // On success the loading view is hidden and the screen closes; on failure only the loading
        // view is hidden, so the user stays on the form and can submit again.
        viewModel.reportRoom(reportRoomId!!, violationType, description).observe(this, ApiResponseHandler({
            hideLoading()
            finish()
        }, {
            hideLoading()
        }))
    }

    private fun reportUser(violationType: String, description: String) {
        showLoading()

        viewModel.reportUser(reportUserId!!, violationType, description).observe(this, ApiResponseHandler({
            hideLoading()
            finish()
        }, {
            hideLoading()
        }))
    }

    private fun reportPhoto(violationType: String, description: String) {
        showLoading()

        // photoInfo is the whole parcelable object read from the intent, passed as-is to the view
        // model.
        viewModel.reportPhoto(photoInfo!!, violationType, description).observe(this, ApiResponseHandler({
            hideLoading()
            finish()
        }, {
            hideLoading()
        }))
    }
}
