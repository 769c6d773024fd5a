/*
 * Limits the nickname field to 8 characters and rechecks the submit button on each edit.
 */
package account

import app.util2.SimpleTextWatcher
import app.util3.ToastUtils
import com.welvavan.potato.activity.LoginActivity

internal class NicknameWatcher(private val activity: LoginActivity) : SimpleTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.checkInputForSetInfoBtnBg()
        s?.let {
            // Text of 9 or more characters, say 12 pasted at once, is cut to the first 8. The
            // setText call enters this method again with length 8, which passes the check.
            if (it.length >= 9) {
                activity.mEtUserName.setText(it.toString().subSequence(0, 8))
                ToastUtils.showShort("昵称不能超过8个字符串")
            }
        }
    }
}
