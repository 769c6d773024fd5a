/*
 * A dialog fragment pinned to the bottom of the screen for picking a date no later than today.
 * Callers may set a date before or after the view exists: setSelectedDate stores the year, month
 * and day, and passes them to the picker only once it has been inflated, while onCreateView
 * applies any stored date. Clicks on Cancel and Confirm go to listener objects that receive this
 * fragment. The companion accessor lets code outside the class read the private choose listener.
 */
package com.norrotix.fw.activity.user.setting

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.fragment.app.DialogFragment
import app.chat.order.enummap.DatePickerCancelListener
import app.chat.order.enummap.DatePickerConfirmListener
import com.weltaza.voice.R
import com.ycuwq.datepicker.date.DatePicker

/**
 *日期选择框
 * @constructor Create empty Date picker dialog
 */
class DatePickerDialog : DialogFragment() {
    /**
     * -1 marks an unset date. onCreateView applies the stored date only when the year is above
     * zero; otherwise the picker keeps its own default.
     */
    private var mSelectedYear: Int = -1
    private var mSelectedMonth: Int = -1
    private var mSelectedDay: Int = -1

    /**
     * This is read only in onCreateDialog, so showAnimation must be called before the dialog is
     * built to have any effect.
     */
    private var mIsShowAnimation = true

    interface OnDateChooseListener {
        fun onDateChoose(year: Int, month: Int, day: Int)
    }

    lateinit var mDatePicker: DatePicker
    lateinit var mCancelButton: Button
    lateinit var mDecideButton: Button
    private var mOnDateChooseListener: OnDateChooseListener? = null

    private fun setSelectedDate() {
        //视图创建前只保存日期，在onCreateView中再设置
        if (::mDatePicker.isInitialized) {
            mDatePicker.setDate(mSelectedYear, mSelectedMonth, mSelectedDay, false)
        }
    }

    /**
     *设置日期
     */
    fun setSelectedDate(year: Int, month: Int, day: Int) {
        this.mSelectedYear = year
        this.mSelectedMonth = month
        this.mSelectedDay = day
        setSelectedDate()
    }

    /**
     *设置显示动画效果
     */
    fun showAnimation(show: Boolean) {
        this.mIsShowAnimation = show
    }

    fun setOnDateChooseListener(onDateChooseListener: OnDateChooseListener?) {
        this.mOnDateChooseListener = onDateChooseListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached when the dialog is built.
        val dialog = Dialog(activity!!, R.style.DatePickerBottomDialog)
        //使用不带Title的对话框样式
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //设置窗口布局
        dialog.setContentView(R.layout.dialog_date)
        //设置点击外围消失
        dialog.setCanceledOnTouchOutside(true)

        dialog.window?.let { window ->
            if (mIsShowAnimation) {//设置显示动画
                window.attributes.windowAnimations = R.style.DatePickerDialogAnim
            }
            val wl = window.attributes
            // Bottom gravity with MATCH_PARENT width makes the dialog a full-width sheet along the
            // bottom edge of the screen.
            wl.gravity = Gravity.BOTTOM
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT
            wl.dimAmount = 0.35f //背景透明度
            window.attributes = wl
            //启用背景变暗
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.dialog_date, container)
        mDatePicker = view.findViewById<DatePicker>(R.id.dayPicker_dialog)
        mDatePicker.setMaxDate(System.currentTimeMillis()) //最大可选日期为今天
        mCancelButton = view.findViewById(R.id.btn_dialog_date_cancel)
        mDecideButton = view.findViewById(R.id.btn_dialog_date_decide)
        //设置点击事件
        mCancelButton.setOnClickListener(DatePickerCancelListener(this))
        mDecideButton.setOnClickListener(DatePickerConfirmListener(this))
        if (mSelectedYear > 0) {//设置选择日期
            setSelectedDate()
        }
        initChild()
        return view
    }

    protected fun initChild() {}

    /**
     * This throws UninitializedPropertyAccessException if read before onCreateView has run.
     */
    val datePicker: DatePicker get() = mDatePicker

    companion object {
        /**
         * A static accessor that gives code outside the class the fragment's listener. The result
         * is null if no listener was set.
         */
        fun getOnDateChooseListener(d: DatePickerDialog) = d.mOnDateChooseListener
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
