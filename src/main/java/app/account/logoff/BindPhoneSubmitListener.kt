/*
 * Submits the phone typed into the bind-phone form, picking the request scene from the fragment's
 * type. All three types send the same trimmed field and the current user's id. First bind and
 * rebind also pass the mobile bind type.
 */
package app.account.logoff

import android.view.View
import android.widget.EditText
import com.welvavan.potato.fragment.BindPhoneFragment
import app.account.ThirdAuthBindRepo
import app.crash.getUserModel

internal class BindPhoneSubmitListener(private val fragment: BindPhoneFragment) : View.OnClickListener {
  override fun onClick(v: View?) {
    // 1: first bind, 2: check current phone, 3: bind again
    when(fragment.type) {
      BindPhoneFragment.TYPE_BIND -> {
        // getUserInfo()!! throws when no user info is loaded, so every branch needs a signed-in
        // user.
        val phone = fragment.binding.includeBindPhone.findViewById<EditText>(com.weltaza.voice.R.id.et_phone).text.toString().trim()
        fragment.requestBind(phone, ThirdAuthBindRepo.Scenes.FIRST_BIND, fragment.getUserModel().getUserInfo()!!.userId, ThirdAuthBindRepo.BindType.MOBILE)
      }
      BindPhoneFragment.TYPE_CHANGE -> {
        val phone = fragment.binding.includeBindPhone.findViewById<EditText>(com.weltaza.voice.R.id.et_phone).text.toString().trim()
        // Checking the current phone omits the bind type argument.
        fragment.requestBind(phone, ThirdAuthBindRepo.Scenes.CHECK_PHONE, fragment.getUserModel().getUserInfo()!!.userId)
      }
      BindPhoneFragment.TYPE_REBIND -> {
        val phone = fragment.binding.includeBindPhone.findViewById<EditText>(com.weltaza.voice.R.id.et_phone).text.toString().trim()
        fragment.requestBind(phone, ThirdAuthBindRepo.Scenes.AGAIN_BIND, fragment.getUserModel().getUserInfo()!!.userId, ThirdAuthBindRepo.BindType.MOBILE)
      }
    }
  }
}
