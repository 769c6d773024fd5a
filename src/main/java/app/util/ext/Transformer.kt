/*
 * Declares a single conversion from an input to a possibly null result.
 */
package app.util.ext

interface Transformer<T, R> {
    fun transform(input: T): R?
}
