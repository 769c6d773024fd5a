/*
 * Click listener that hands its banner function to the container view's link method when the
 * button is tapped.
 */
package app.ui.view.notify

import android.view.View
import com.welvavan.http.model.banner.BannerFunction
import com.welvavan.potato.view.notify.BannerContainerView

/**
 * 功能点击回调
 * 处理功能按钮点击
 *
 */
class BannerFunctionClickListener(
	private val function: BannerFunction,
	private val view: BannerContainerView,
	private val textDisplayWidth: Float,
	private val leftHasIcon: Boolean
) : View.OnClickListener {
	override fun onClick(v: View) {
		view.link(function)
	}
}
