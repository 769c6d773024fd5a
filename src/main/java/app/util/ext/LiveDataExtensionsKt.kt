package app.util.ext

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map as lifecycleMap
import androidx.lifecycle.switchMap as lifecycleSwitchMap
import app.concurrent.AppExecutors

@Suppress("UNCHECKED_CAST")
fun <T : Any, R : Any> LiveData<T>.mapNotNull(block: (T) -> R?): LiveData<R> {
	return lifecycleMap(block) as LiveData<R>
}

fun <T : Any> LiveData<T>.applySnapshot(block: (T) -> Unit) {
	// Null values are skipped and observation continues until the first non-null value runs block.
	snapshot {
		it?.run(block)
		it != null
	}
}

fun <T, R> LiveData<T>.flatMap(block: (T) -> LiveData<R>?): LiveData<R> {
	return lifecycleSwitchMap(block)
}

fun <T, R> LiveData<T>.map(block: (T) -> R): LiveData<R> {
	return lifecycleMap(block)
}

// Observes on the main thread until block returns true, then stops observing
fun <T> LiveData<T>.snapshot(@MainThread block: (T) -> Boolean) {
	// Registration is posted to the main thread, so it may happen after this function returns.
	AppExecutors.instance.mainThread().execute {
		observeForever(object : Observer<T> {
			override fun onChanged(value: T) {
				if (block(value)) {
					removeObserver(this)
				}
			}
		})
	}
}

// Same as source.snapshot(block): observes until block returns true.
fun <T> mapLiveData(source: LiveData<T>, block: (T) -> Boolean) = source.snapshot(block)

fun <T : Any> T.toMutableLiveData(): MutableLiveData<T> {
	return MutableLiveData<T>().apply {
		notifyValue(this@toMutableLiveData)
	}
}

fun <T> MutableLiveData<T>.notifyValue(value: T?) {
	// On the main thread the value is assigned immediately; otherwise it is posted with postValue.
	if (AppExecutors.instance
			.isMainThread()) {
		this.value = value
		return
	}
	
	postValue(value)
}

/**
 * Mutates the current instance in place and emits that same instance again; if the value is null,
 * it logs and block never runs.
 */
inline fun <T> MutableLiveData<T>.setPartialValue(block: T.() -> Unit) {
	val value: T? = value
	
	if (value == null) {
		Log.w("LiveData", "$this return for previous value is null!")
		return
	}
	
	block.invoke(value)
	
	notifyValue(value)
}
