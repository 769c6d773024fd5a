/*
 * Shows which number is already bound and offers to change it. newInstance stores the number in
 * the arguments, and init appends it to the hint text. On tap, this fragment is replaced in its
 * own container by BindPhoneFragment in change mode, carrying the same number. The transaction is
 * added to the back stack, so going back returns to this hint.
 */
package com.welvavan.potato.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welvavan.potato.HlxBaseFragment
import com.welvavan.potato.R
import app.databinding.BindPhoneHintBinding

class BindingPhoneHintFragment : HlxBaseFragment() {

    companion object {
        const val MOBILE = "mobile"

        fun newInstance(mobile: String): BindingPhoneHintFragment {
            val fragment = BindingPhoneHintFragment()
            val bundle = Bundle()
            bundle.putString(MOBILE, mobile)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: BindPhoneHintBinding

    override fun bindContentView(inflater: LayoutInflater, container: ViewGroup?,
                                 savedInstanceState: Bundle?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_account_security_binding_phone_hint,
                container,
                false
        )
        return binding
    }

    override fun init() {
        // Toolbar view ids come from the com.weltaza.voice resources, while the layout and strings
        // use this package's R.
        binding.include.findViewById<ImageView>(com.weltaza.voice.R.id.iv_back).setOnClickListener { activity?.onBackPressed() }
        binding.include.findViewById<TextView>(com.weltaza.voice.R.id.tv_title).text =
                resources.getString(R.string.bp_bind_phone)
        // With no argument the hint still shows its text, followed by a trailing space.
        val mobile = arguments?.getString(MOBILE) ?: ""
        binding.tvBindPhoneHint.text = "${resources.getText(R.string.bph_phone_bind_hint)} $mobile"
        binding.tvChangeBindPhone.setOnClickListener {
            // continue with changing the bound phone, starting from the current number
            activity?.supportFragmentManager?.beginTransaction()
                    ?.replace(id, BindPhoneFragment.newInstance(BindPhoneFragment.TYPE_CHANGE, mobile))
                    ?.addToBackStack(null)
                    ?.commit()
        }
    }

}
