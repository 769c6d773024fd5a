/*
 * Wraps a ComponentActivity as a function that returns its default ViewModelProvider.Factory. The
 * factory is read from the activity on each call, not captured when the wrapper is built.
 */
package accompany.veldator

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModelFactory懒加载支持类
 *
 * 在调用时获取Activity的默认ViewModelFactory实例。
 */
class ActivityFactoryLazy(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    /**
     * Lambda调用入口
     * @return ViewModelProvider.Factory 当前Activity的默认ViewModel工厂实例
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
