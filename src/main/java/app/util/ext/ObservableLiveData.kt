package app.util.ext

import app.livedata.Y
import app.livedata.ka
import app.livedata.na

class ObservableLiveData<T>(value: T, private val active: (() -> Unit)? = null,
		private val inactive: (() -> Unit)? = null) : ka<T>() {
	
	init {
		// Setting the value in init means getValue has a value right after construction.
		this@ObservableLiveData.value = value
	}
	
	fun observe(lifecycleOwner: Y, observer: (T) -> Unit) {
		super.b(lifecycleOwner, object : na<T?> {
			override fun V(t: T?) {
				// The observer gets the current getValue(), not the emitted t, so it throws if the
				// value was set to null.
				observer.invoke(value)
			}
		})
	}
	
	override fun getValue(): T {
		// Throws IllegalStateException instead of returning null.
		return super.getValue() ?: error("this value should not be null!")
	}
	
	override fun onActive() {
		super.onActive()
		// The callback runs after the base class has handled activation.
		active?.invoke()
	}
	
	override fun onInactive() {
		super.onInactive()
		inactive?.invoke()
	}
	
}
