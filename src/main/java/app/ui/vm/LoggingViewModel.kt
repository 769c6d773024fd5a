/*
 * ViewModel base that logs its creation and its clearing under a tag taken from the runtime class.
 */
package app.ui.vm

import android.util.Log
import androidx.lifecycle.ViewModel
import app.ui.vm.TagProvider

/**
 * 轻量级 ViewModel 基类
 *
 * 提供 ViewModel 生命周期日志记录功能
 */
open class LoggingViewModel : ViewModel(), TagProvider {

    /**
     * javaClass resolves to the concrete subclass, so a subclass named FooViewModel logs as
     * FooViewModel.
     */
    final override val tag: String = javaClass.simpleName

    /**
     * Runs after tag is set because initializers execute in declaration order.
     */
    init {
        Log.i(tag, "ViewModel init")
    }

    override fun onCleared() {
        Log.i(tag, "ViewModel onCleared")
        super.onCleared()
    }
}
