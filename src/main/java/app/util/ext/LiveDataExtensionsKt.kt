package app.util.ext

import android.util.Log
import androidx.lifecycle.LiveData
import app.concurrent.AppExecutors
import b.b.E
import app.livedata.Fa
import app.livedata.ma
import app.livedata.na

fun <T : Any, R : Any> LiveData<T>.mapNotNull(block: (T) -> R?): LiveData<R> {
	return Fa.a(this, block)
}

fun <T : Any> LiveData<T>.applySnapshot(block: (T) -> Unit) {
	// Null values are skipped and observation continues until the first non-null value runs block.
	snapshot {
		it?.run(block)
		it != null
	}
}

fun <T, R> LiveData<T>.flatMap(block: (T) -> LiveData<R>?): LiveData<R> {
	return Fa.b(this, block)
}

fun <T, R> LiveData<T>.map(block: (T) -> R): LiveData<R> {
	return Fa.a(this, block)
}

// Observes on the main thread until block returns true, then stops observing
fun <T> LiveData<T>.snapshot(@E block: (T) -> Boolean) {
	// Registration is posted to the main thread, so it may happen after this function returns.
	AppExecutors.getInstance().mainThread().execute {
		a(object : na<T> {
			override fun V(t: T) {
				if (block(t)) {
					b(this)
				}
			}
		})
	}
}

fun <T : Any> T.toMutableLiveData(): ma<T> {
	return ma<T>().apply {
		notifyValue(this@toMutableLiveData)
	}
}

fun <T> ma<T>.notifyValue(value: T?) {
	// On the main thread the value is assigned immediately; otherwise it is handed to fb instead.
	if (AppExecutors.getInstance()
			.isMainThread) {
		this.value = value
		return
	}
	
	fb(value)
}

/**
 * Mutates the current instance in place and emits that same instance again; if the value is null,
 * it logs and block never runs.
 */
inline fun <T> ma<T>.setPartialValue(block: T.() -> Unit) {
	val value: T? = value
	
	if (value == null) {
		Log.w("LiveData", "$this return for previous value is null!")
		return
	}
	
	block.invoke(value)
	
	notifyValue(value)
}
