/*
 * Turns a ComponentActivity into a supplier of its ViewModelStore. Each invocation asks the
 * activity for the store again.
 */
package accompany.veldator

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore获取器
 * 用于获取Activity关联的ViewModelStore存储区
 */
class ActivityStoreLazy(
    // 关联的Activity实例，用于获取其ViewModelStore
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    /**
     * Lambda表达式执行方法，获取Activity的ViewModelStore
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
