/*
 * Adapts a ComponentActivity into a no-argument function that returns the activity's default
 * ViewModel factory, for code that expects a factory supplier lambda.
 */
package accompany.veldator

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModelFactory提供器
 * 用于提供默认的ViewModel工厂实例
 */
class ActivityDefaultFactoryLazy(
    // 关联的Activity实例，用于获取其默认ViewModel工厂
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    /**
     * Lambda表达式执行方法，获取Activity的默认ViewModel工厂
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
