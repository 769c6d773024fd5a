/*
 * Exposes a ComponentActivity's ViewModelStore as a zero-argument function. It reads the store
 * from the activity each time it is invoked instead of holding a reference of its own.
 */
package accompany.veldator

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore访问器实现类
 *
 * 通过调用ComponentActivity的getViewModelStore()方法获取当前Activity专属的ViewModel存储容器。
 */
class ActivityStoreAccessor(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    /**
     * Lambda调用入口，返回当前Activity的ViewModelStore容器
     * @return ViewModelStore 用于存储ViewModel实例的容器对象
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
