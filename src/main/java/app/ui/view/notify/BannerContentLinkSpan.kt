/*
 * A clickable text span for one banner content segment: a click navigates according to the
 * content's link type, and drawing colors the text.
 */
package app.ui.view.notify

import android.app.Activity
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.util.NavigationUtil
import app.room.join.RoomJoinDispatcher
import com.welvavan.http.model.banner.BannerContent
import com.welvavan.potato.view.notify.BannerContentView
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity

/**
 * 内容点击Span
 * 处理点击跳转
 *
 */
class BannerContentLinkSpan(private val content: BannerContent, private val view: BannerContentView) : ClickableSpan() {
	override fun onClick(widget: View) {
		val linkType = content.linkType
		// 0: 无跳转, 1: 用户主页, 2: 房间, 3: 网页
		when (linkType) {
			// Type 0 does nothing, and any value not listed here also falls through with no
			// action.
			0 -> Unit
			1 -> NavigationUtil.openUserDetail(view.context, content.linkValue)
			// Casting the view's context to Activity throws ClassCastException if the banner view
			// was created with a non-Activity context.
			2 -> RoomJoinDispatcher(view.context as Activity).handleJumpRoom(content.linkValue, false, "")
			3 -> SimpleWebActivity.start(view.context, content.linkValue)
		}
	}

	/**
	 * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
	 * IllegalArgumentException on an unrecognized string; because super is not called, the base
	 * link color and underline are not applied.
	 */
	override fun updateDrawState(ds: TextPaint) {
		// 设置文字颜色
		ds.color = Color.parseColor(content.contentColor)
	}
}
