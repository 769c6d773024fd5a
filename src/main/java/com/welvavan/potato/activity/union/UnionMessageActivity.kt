package com.welvavan.potato.activity.union

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.union.ui.UnionMessageBindingInit
import app.union.ui.UnionMessageCloseClick
import com.welvavan.potato.HlxBaseActivity
import com.welvavan.potato.R
import com.welvavan.potato.view.dialog.union.UnionMessageDialog

/**
 * Hosts UnionMessageDialog as an embedded page rather than a dialog (isShowDialog = false), with a
 * back button and title bar around it.
 */
class UnionMessageActivity : HlxBaseActivity() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, UnionMessageActivity::class.java))
        }
    }

    private val binding by lazy(UnionMessageBindingInit(this))

    private fun initTitlebar() {
        binding.ivBack.setOnClickListener(UnionMessageCloseClick(this))
        binding.tvTitle.paint.isFakeBoldText = true
    }


    
    private fun init() {
        initTitlebar()
        initView()
    }
    
    private fun initView() {
        // the second and fourth arguments keep their defaults
        val fragment = UnionMessageDialog.newInstance(false, isShowDialog = false)
        val fragmentManager = supportFragmentManager.beginTransaction()
        fragmentManager.replace( R.id.fragment_msg_container, fragment)
        // Unlike commit(), this does not throw if the activity state is already saved, but the
        // transaction can be lost if the activity is restored.
        fragmentManager.commitAllowingStateLoss()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }
}
