package app.main.dialogs

import app.environment.map.WebUrls
import com.weltaza.voice.Activity.MainActivity.DialogFragment.FraudPreventionDialog
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity

internal class FraudGuideLambda(private val dialog: FraudPreventionDialog) : () -> Unit {
    override fun invoke() = openGuide()

    /** 打开防诈骗指南 WebView。 */
    fun openGuide() {
        // Started before saveAndDismiss while requireContext still has an attached context;
        // a detached dialog makes it throw.
        SimpleWebActivity.start(
            dialog.requireContext(),
            WebUrls.getFraudPreventionUrl(),
            "防骗指南"
        )
        dialog.saveAndDismiss()
    }
}
