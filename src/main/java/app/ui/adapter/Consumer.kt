/*
 * A one-method callback taking a value, usable as a Kotlin lambda.
 */
package app.ui.adapter

fun interface Consumer<T> {
    fun accept(value: T)
}
