/*
 * Tracks the evaluation text after each edit and writes its length out of 500 to tvPrice, so
 * twelve characters give "12/500". Submit is enabled only while the text is non-empty, and a null
 * editable counts as 0.
 */
package app.order.ui

import android.text.Editable
import android.text.TextWatcher

import app.databinding.ActivityOrderEvaluateBinding

internal class EvaluateTextWatcher(
    private val binding: ActivityOrderEvaluateBinding,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val length = s?.length ?: 0
        binding.tvPrice.text = "$length/500"
        binding.tvSubmit.isEnabled = length != 0
    }
}
