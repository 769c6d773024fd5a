/*
 * Adapts a plain function to Transformer by invoking it on each input.
 */
package app.util.ext

class FunctionTransformer<T, R>(private val transform: (T) -> R) : Transformer<T, R> {
  override fun transform(input: T): R? {
    return transform.invoke(input)
  }
}
