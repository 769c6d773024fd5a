/*
 * Wraps a lambda as a Transformer by building a FunctionTransformer.
 */
package app.util.ext

fun <T, R> transform(transform: (T) -> R): Transformer<T, R> {
    return FunctionTransformer(transform)
}
