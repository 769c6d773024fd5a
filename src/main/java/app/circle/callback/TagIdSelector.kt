/*
 * Maps a circle to its tag id as a string, for use as a function value.
 */
package app.circle.callback

import com.welvavan.http.model.dalvozo.CircleInfo

/**
 * 取圈子对应的标签标识
 *
 * @see CircleInfo
 */
object TagIdSelector : (CircleInfo) -> String {

    override fun invoke(circleInfo: CircleInfo): String {
        return circleInfo.tagId.toString()
    }

}
