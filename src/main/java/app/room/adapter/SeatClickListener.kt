/*
 * Calls the seat holder's listener with its bean only when the bean exists and has a non-empty
 * userId, so taps on empty seats do nothing.
 */
package app.room.adapter

import android.text.TextUtils
import android.view.View

class SeatClickListener(val holder: SeatAdapter.SeatHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(holder) {
            if (bean == null || TextUtils.isEmpty(bean?.userId)) {
                return
            }
            with(listener) {
                invoke(bean!!)
            }
        }
    }
}
