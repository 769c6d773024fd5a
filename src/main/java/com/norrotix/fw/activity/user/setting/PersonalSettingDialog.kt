/*
 * A fragment dialog for editing the logged-in user's profile: avatar, picture wall, nickname,
 * gender, birth date and signature. After the view is created it wires click and key listeners,
 * registers observers on two fragment-scoped view models, and then seeds them from the logged-user
 * record. Each editor it opens (input dialogs, date picker, image pick-and-upload) reports back
 * through a small callback object built with this dialog. The companion object exposes the private
 * actions and state to those callbacks. Closing goes through dismissCallBack, so the optional back
 * callback runs before dismiss.
 */
package com.norrotix.fw.activity.user.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import app.util3.ToastUtils
import app.crash.getLoggedUser
import app.crash.getUserModel
import app.channel.toUserInfo
import app.chat.order.enummap.*
import app.user.channel.viewmodel.PersonalInfoViewModel
import app.user.channel.viewmodel.ChannelImageViewModel
import com.norrotix.fw.app.BaseDialogFragment
import com.welvavan.potato.HlxBaseActivity
import app.myself.adapter.PictureWallAdapter
import app.channel.AppSession
import app.channel.UserModels as UserModel
import com.weltaza.voice.R

class PersonalSettingDialog : BaseDialogFragment() {

    /**
     * Lateinit, assigned in initView; any read before onViewCreated reaches initView throws.
     */
    private lateinit var mPicAdapter: PictureWallAdapter

    /**
     * Each child editor is held so that opening a new one first dismisses the old one, leaving at
     * most one of each kind showing.
     */
    private var nickNameInputDialog: InputDialogFragment? = null
    private var signatureInputDialog: InputDialogFragment? = null
    private var birthDatePickerDialog: DatePickerDialog? = null

    /**
     * Optional hook set through setBackCallBack and run by dismissCallBack just before the dialog
     * closes.
     */
    private var backCallBack: (() -> Unit)? = null


    /**
     * Both view models are scoped to this fragment, so they live only as long as this dialog
     * instance.
     */
    private val pictureViewModel: ChannelImageViewModel by viewModels()

    private val viewModel: PersonalInfoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(R.layout.dialog_fragment_personal_setting, container, false)
    }

    /**
     * The order matters: the adapter and views come first, then observers, and fillViewData runs
     * last so the observers are registered before data is pushed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        fillViewData()
    }

    private fun fillViewData() {
        // Publishing the mapped user to personalInfo is what drives UserInfoObserver to fill the
        // fields; the image list arrives later through imageList.
        viewModel.personalInfo.value = getLoggedUser().toUserInfo()
        pictureViewModel.loadImages(getLoggedUser().userId)
    }

    private fun dismissCallBack() {
        // A null callback is skipped, and the dialog is still dismissed.
        backCallBack?.invoke()
        dismiss()
    }


    private fun initView() {
        dialog?.setOnKeyListener(KeyBackListener(this))
        mPicAdapter = PictureWallAdapter(ResetSettingAction(this), PictureItemSelectListener(this))
        requireView().findViewById<RecyclerView>(R.id.rv_pic).run {
            adapter = mPicAdapter
        }
        requireView().findViewById<TextView>(R.id.tv_title).run{
            text = "资料编辑"
        }

        // With no GIF upload config, the description keeps whatever text the layout defines.
        val gifUploadInfo = AppSession.channelRepo.gifUploadConfig
        if(gifUploadInfo != null){
            requireView().findViewById<TextView>(R.id.tv_avatar_desc).run{
                // size is in bytes, shown in MB
                val log = "财富或魅力达到${gifUploadInfo.fortuneLevel.name}或${gifUploadInfo.charmLevel.name}以上可上传GIF图，小于${gifUploadInfo.size.toFloat() / 1048576f}M"
                text = log
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener(BackClickListener(this))
        requireView().findViewById<ConstraintLayout>(R.id.cl_avatar).setOnClickListener(AvatarClickListener(this))
        requireView().findViewById<LinearLayout>(R.id.setting_name_item).setOnClickListener(SexClickListener(this))
        requireView().findViewById<LinearLayout>(R.id.setting_gender_item).setOnClickListener(SelectSexClickListener(this))
        requireView().findViewById<LinearLayout>(R.id.setting_birth_date_item).setOnClickListener(BirthdayClickListener(this))
        requireView().findViewById<LinearLayout>(R.id.setting_signature_item).setOnClickListener(SettingOnClickListener(this))


    }

    /**
     * The new picker replaces any previous one, which is dismissed first.
     */
    private fun showBirthDatePick() {
        val datePickerDialog = DatePickerDialog()
        birthDatePickerDialog?.dismiss()
        birthDatePickerDialog = datePickerDialog
        try {
            val birthday = getLoggedUser().birthday
            // Expects year-month-day, for example "1995-07-21" giving 1995, 7, 21. A null birthday
            // becomes "" and fails at "".toInt(); too few parts fail on indexing. Either exception
            // is caught and printed, and the picker keeps its own default date.
            val list  = birthday.orEmpty().split("-")
            datePickerDialog.setSelectedDate(list[0].toInt(), list[1].toInt(), list[2].toInt())
        }catch (e: Exception){
            e.printStackTrace()
        }
        datePickerDialog.setOnDateChooseListener(DatePickListener(this))
        datePickerDialog.show(childFragmentManager, "datePicker")
    }

    private fun showInputName() {
        // Prefills the current nickname, or an empty string when it is null.
        val newInstance = InputDialogFragment.newInstance(getLoggedUser().nickname.orEmpty(), 8)
        nickNameInputDialog?.dismiss()
        nickNameInputDialog = newInstance
        newInstance.setSaveCallback (NicknameSaveCallback(this))
        newInstance.show(childFragmentManager, "nickName")
    }

    private fun initViewModel(){
        viewModel.personalInfo.observe(viewLifecycleOwner, UserInfoObserver(this))
        pictureViewModel.imageList.observe(viewLifecycleOwner, PicturesObserver(this))
        pictureViewModel.toastMessage.observe(viewLifecycleOwner, ToastObserver)
    }

    private fun showInputSignature() {

        val newInstance = InputDialogFragment.newInstance(getLoggedUser().signature.orEmpty(), 40)
        signatureInputDialog?.dismiss()
        signatureInputDialog = newInstance
        newInstance.setSaveCallback (SignatureUploadCallback(this))
        newInstance.show(childFragmentManager, "signature")
    }

    private fun showSelectPicture() {
        (activity as? HlxBaseActivity)?.pickAndUploadImage(AvatarUploadCallback(this))
    }

    private fun showSelectPictureWall() {
        (activity as? HlxBaseActivity)?.pickAndUploadImage(SignatureUploadResultCallback(this))
    }

    /**
     * Only Female maps to the first label; every other Gender value falls through to the second.
     */
    private fun getGenderText(gender: UserModel.Gender) = when (gender) {
        UserModel.Gender.Female -> "女"
        else -> "男"
    }

    /**
     * Checks run in order and stop at the first failure with a toast, so "a[b]" reports only the
     * "[" message and nothing is sent. Only a name passing all three reaches updateUserInfo.
     */
    private fun modifyNickName(nick: String) {
        if (nick.isEmpty()) {
            ToastUtils.showShort("昵称不能为空")
            return
        }
        if (nick.contains("[")) {
            ToastUtils.showShort("昵称不能包含字符\"[\"")
            return
        }
        if (nick.contains("]")) {
            ToastUtils.showShort("昵称不能包含字符\"]\"")
            return
        }

        getUserModel().updateUserInfo(
            nick = nick,
            callback = GenderSaveCallback(this))
    }

    fun setBackCallBack(backCallBack: () -> Unit) {
        this@PersonalSettingDialog.backCallBack = backCallBack
    }


    /**
     * These static forwarders let code holding a dialog reference call its private actions and
     * read its private fields. getPicAdapter throws if called before initView has assigned the
     * adapter.
     */
    companion object{
        fun newInstance() = PersonalSettingDialog()
        fun callDismissCallBack(d: PersonalSettingDialog) = d.dismissCallBack()
        fun callFillViewData(d: PersonalSettingDialog) = d.fillViewData()
        fun callShowSelectPicture(d: PersonalSettingDialog) = d.showSelectPicture()
        fun callShowSelectPictureWall(d: PersonalSettingDialog) = d.showSelectPictureWall()
        fun callShowBirthDatePick(d: PersonalSettingDialog) = d.showBirthDatePick()
        fun callShowInputName(d: PersonalSettingDialog) = d.showInputName()
        fun callShowInputSignature(d: PersonalSettingDialog) = d.showInputSignature()
        fun callModifyNickName(d: PersonalSettingDialog, nick: String) = d.modifyNickName(nick)
        fun callGetGenderText(d: PersonalSettingDialog, gender: UserModel.Gender) = d.getGenderText(gender)
        fun callGetPictureViewModel(d: PersonalSettingDialog) = d.pictureViewModel
        fun getPicAdapter(d: PersonalSettingDialog) = d.mPicAdapter
        fun getNickNameInputDialog(d: PersonalSettingDialog) = d.nickNameInputDialog
        fun getSignatureInputDialog(d: PersonalSettingDialog) = d.signatureInputDialog
        fun getBirthDatePickerDialog(d: PersonalSettingDialog) = d.birthDatePickerDialog
    }

    /**
     * Nothing beyond the superclass runs here; the held child dialogs are not dismissed or
     * cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
