/*
 * Collects a new user's profile during login: avatar, nickname, gender and birthday, followed by
 * next and confirm actions. bindContentView inflates the data-binding layout and must run before
 * init, which uses binding to attach listeners and to observe the view model's result. An avatar
 * picked in the picture selector returns through onActivityResult. The first item's compressed
 * file is then uploaded via the view model, whose returned LiveData is observed. toSkip closes the
 * host activity.
 */
package com.welvavan.potato.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.welvavan.potato.HlxBaseFragment
import com.welvavan.potato.R
import com.welvavan.potato.viewmodel.LoginSetUserInfoViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import app.databinding.FragmentLoginSetUserInfoBinding
import java.io.File
import java.util.ArrayList

/**
 * Instances are normally created through newInstance.
 */
class LoginSetUserInfoFragment constructor() : HlxBaseFragment() {

    companion object {
        fun newInstance() = LoginSetUserInfoFragment()
    }

    /**
     * Assigned in bindContentView, and reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentLoginSetUserInfoBinding

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * along with the fragment.
     */
    private val viewModel: LoginSetUserInfoViewModel by viewModels()




    override fun bindContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewDataBinding {
        // Passes false for attachToParent, leaving the host to attach the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_set_user_info, container, false)
        return binding
    }

    override fun init() {

                                // 设置头像
        binding.ivAvatar.setOnClickListener(AvatarClickListener(this))
                                // 开始进入程序
        binding.tvNext.setOnClickListener(NextClickListener(this))
                                // 昵称修改
        binding.etNickname.addTextChangedListener(NicknameTextWatcher(this))
        binding.tvGender.setOnClickListener(GenderClickListener(this))
                                // 出生日期
        binding.tvBirthday.setOnClickListener(BirthdayClickListener(this))
                                // 确定按钮
        binding.tvConfirm.setOnClickListener(ConfirmClickListener(this))

        // The fragment is the lifecycle owner, so results are delivered only while it is active.
        viewModel.result.observe(this, LoginResultObserver(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //图片、视频、音频选择结果回调
                val result = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                // Only the first selected item's compressed path is uploaded, and the code expects
                // the result list to contain at least one item.
                uploadImage(File(result[0].compressPath))
            }
        }
    }
    /**
     * 上传本地缓存图片
     *
     * @param file
     */
    private fun uploadImage(file: File) {
        // Each upload returns its own LiveData, which is observed with this fragment's lifecycle.
        viewModel.uploadImage(file).observe(this, UploadResultObserver(this))
    }

    private fun toSkip(){
        // Finishes the whole host activity, not only this fragment.
        requireActivity().finish()
    }
}
