/*
 * Shows the teen-mode status screen inside a fragment. After the layout is inflated, the session's
 * teen-mode flag picks one of two visual states, and the bottom button gets a listener built from
 * this fragment. updateView holds both states, and each branch sets the same eight view
 * properties: hint image, hint text, hint colour, button label and the four dot backgrounds. The
 * screen therefore always ends fully in one state. The view must exist before updateView runs,
 * since every lookup goes through requireView.
 */
package com.weltaza.voice.Activity.TeenagerPatternActivity.DialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.channel.AppSession
import app.ui.teenager.dialog.EnableModeClickListener
import com.weltaza.voice.R

class TeenagerPatternEnableDialogFragment : DialogFragment() {

    /**
     * Rewrites the middle status area and the button label for the given state. requireView throws
     * IllegalStateException when no view exists, so call this only between onCreateView returning
     * a view and its destruction.
     */
    private fun updateView(enable : Boolean) {
        if (enable) {
            //更改中间状态部分：

            requireView().findViewById<ImageView>(R.id.iv_hint).let {
                it.setImageResource(R.drawable.pic_teenager_pattern_enable)
            }

            requireView().findViewById<TextView>(R.id.tv_hint).let {
                it.text = "青少年模式 - 已开启"
            }
            requireView().findViewById<TextView>(R.id.tv_hint).let {
                // The same hint view is fetched again to set its colour. Both branches must set
                // colour as well as text, or switching state would leave the previous colour
                // showing.
                it.setTextColor(resources.getColor(R.color.colorPotato))
            }
            requireView().findViewById<TextView>(R.id.btn_enable_teenager_pattern).let {
                it.text = "关闭青少年模式"
            }
            // All four dots always share one background. A dot added to the layout must therefore
            // be added to both branches.
            requireView().findViewById<View>(R.id.dot_1).let {
                it.background = resources.getDrawable(R.drawable.bg_dot_teenager_pattern_enable_hint)
            }
            requireView().findViewById<View>(R.id.dot_2).let {
                it.background = resources.getDrawable(R.drawable.bg_dot_teenager_pattern_enable_hint)
            }
            requireView().findViewById<View>(R.id.dot_3).let {
                it.background = resources.getDrawable(R.drawable.bg_dot_teenager_pattern_enable_hint)
            }
            requireView().findViewById<View>(R.id.dot_4).let {
                it.background = resources.getDrawable(R.drawable.bg_dot_teenager_pattern_enable_hint)
            }
        } else {
            requireView().findViewById<ImageView>(R.id.iv_hint).let {
                it.setImageResource(R.drawable.pic_teenager_pattern_disenable)
            }
            requireView().findViewById<TextView>(R.id.tv_hint).let {
                it.text = "青少年模式 - 未开启"
            }
            requireView().findViewById<TextView>(R.id.tv_hint).let {
                it.setTextColor(Color.parseColor("#cdd0d1"))
            }
            requireView().findViewById<TextView>(R.id.btn_enable_teenager_pattern).let {
                it.text = "开启青少年模式"
            }
            requireView().findViewById<View>(R.id.dot_1).let {
                it.background = resources.getDrawable(R.drawable.bg_dot_teenager_pattern_disenable_hint)
            }
            requireView().findViewById<View>(R.id.dot_2).let {
                it.background = resources.getDrawable(R.drawable.bg_dot_teenager_pattern_disenable_hint)
            }
            requireView().findViewById<View>(R.id.dot_3).let {
                it.background = resources.getDrawable(R.drawable.bg_dot_teenager_pattern_disenable_hint)
            }
            requireView().findViewById<View>(R.id.dot_4).let {
                it.background = resources.getDrawable(R.drawable.bg_dot_teenager_pattern_disenable_hint)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_teenager_pattern_enable_hint, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //初始化状态中间的状态信息：

        if(AppSession.instance().userTeenMode == 1) {
            updateView(true)
        } else {
            updateView(false)
        }

        //初始化下方的开关按钮
        requireView().findViewById<TextView>(R.id.btn_enable_teenager_pattern).let {
            // The listener is given this fragment instance. The status display is set only here,
            // so it reflects the session flag as read when the view was created.
            it.setOnClickListener(EnableModeClickListener(this))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
