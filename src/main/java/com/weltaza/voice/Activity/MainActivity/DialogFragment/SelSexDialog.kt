package com.weltaza.voice.Activity.MainActivity.DialogFragment

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import app.channel.UserModels.Gender
import app.main.dialogs.FemaleClickListener
import app.main.dialogs.GenderSelectLambda
import app.main.dialogs.MaleClickListener
import app.main.dialogs.SelSexCancelListener
import com.weltaza.voice.R

/** Picks the user's gender and saves it; onChangeSuccess runs once the server has kept it. */
class SelSexDialog(context: Context, val onChangeSuccess: (() -> Unit)?) : Dialog(context, R.style.DialogTheme) {
    val onGenderSelected: (Gender) -> Unit = GenderSelectLambda(this, context)

    init {
        setContentView(R.layout.dialog_sel_sex)
        findViewById<TextView>(R.id.tv_sex_male).setOnClickListener(MaleClickListener(this))
        findViewById<TextView>(R.id.tv_sex_female).setOnClickListener(FemaleClickListener(this))
        findViewById<TextView>(R.id.tv_sex_cancel).setOnClickListener(SelSexCancelListener(this))
    }
}
