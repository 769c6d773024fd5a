/*
 * Base for RoomActivity helpers that hold a data binding. getBinding throws unless setBinding has
 * been called and unBind has not been called since.
 */
package app.room.operation

import androidx.databinding.ViewDataBinding
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

abstract class ActivityBindingHolder<T : ViewDataBinding>(val activity: RoomActivity) {

    abstract fun init()

    private var binding: T? = null

    fun getBinding(): T {
        return binding!!
    }

    open fun setBinding(viewBinding: T) {
        this.binding = viewBinding
    }

    open fun unBind() {
        this.binding = null
    }
}
