/*
 * Implements TextWatcher by forwarding each of the three text events to an optional lambda set
 * through the matching setter. An event with no lambda set does nothing. Calling a setter again
 * replaces the earlier lambda, so each event has at most one listener.
 */
package app.util.ext

import android.text.Editable
import android.text.TextWatcher

class TextChangedWatcher : TextWatcher {
	
	private var afterChanged: ((Editable?) -> Unit)? = null
	
	private var beforeChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
	
	private var onChanged: ((CharSequence?, Int, Int, Int) -> Unit)? = null
	
	fun setAfterTextChanged(callback: (Editable?) -> Unit) {
		this.afterChanged = callback
	}
	
	fun setBeforeTextChanged(callback: (CharSequence?, Int, Int, Int) -> Unit) {
		beforeChanged = callback
	}
	
	override fun afterTextChanged(editable: Editable?) {
		afterChanged?.invoke(editable)
	}
	
	fun setOnTextChanged(callback: (CharSequence?, Int, Int, Int) -> Unit) {
		onChanged = callback
	}
	
	override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
		onChanged?.invoke(p0, p1, p2, p3)
	}
	
	override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
		beforeChanged?.invoke(p0, p1, p2, p3)
	}
	
}
