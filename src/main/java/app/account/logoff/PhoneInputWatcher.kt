/*
 * Re-evaluates the bind button on every edit of the phone input; only onTextChanged acts, the
 * before and after hooks stay empty.
 */
package app.account.logoff

import android.text.Editable
import android.text.TextWatcher
import com.welvavan.potato.fragment.BindPhoneFragment

internal class PhoneInputWatcher(private val fragment: BindPhoneFragment) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { fragment.checkInputForBindBtn() }
  override fun afterTextChanged(s: Editable?) {}
}
