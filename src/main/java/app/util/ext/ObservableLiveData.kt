/*
 * Wraps LiveData so a starting value is always set at construction and reads throw instead of
 * returning null. It runs optional callbacks when observers become active or all go inactive.
 */
package app.util.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObservableLiveData<T>(value: T, private val active: (() -> Unit)? = null,
		private val inactive: (() -> Unit)? = null) : LiveData<T>() {
	
	init {
		// LiveData.setValue asserts the main thread, so construction must happen there.
		this@ObservableLiveData.value = value
	}
	
	fun observe(lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) {
		super.observe(lifecycleOwner, object : Observer<T?> {
			override fun onChanged(t: T?) {
				// Passes the current value read through getValue rather than the argument.
				observer.invoke(value)
			}
		})
	}
	
	override fun getValue(): T {
		return super.getValue() ?: error("this value should not be null!")
	}
	
	override fun onActive() {
		super.onActive()
		active?.invoke()
	}
	
	override fun onInactive() {
		super.onInactive()
		inactive?.invoke()
	}
	
}
