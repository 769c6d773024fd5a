/*
 * Supplies the status bar height from ScreenUtils as a function object that returns Int.
 */
package app.util2

object IntValueProvider : () -> Int {
    override fun invoke(): Int {
        return ScreenUtils.getStatusBarHeightCompat()
    }
}
