/*
 * Null-safe extension forms of the EmptyUtils checks on collections and text. Each passes its
 * receiver, null included, to the matching EmptyUtils call.
 */
package app.util3

fun Collection<*>?.isCollectionEmpty(): Boolean = EmptyUtils.isCollectionEmpty(this)

fun Collection<*>?.isCollectionNotEmpty(): Boolean = EmptyUtils.isCollectionNotEmpty(this)

fun Collection<*>?.getCollectionSize(): Int = EmptyUtils.getCollectionSize(this)

fun CharSequence?.isCharSequenceEmpty(): Boolean = EmptyUtils.isCharSequenceEmpty(this)

fun CharSequence?.isCharSequenceNotEmpty(): Boolean = EmptyUtils.isCharSequenceNotEmpty(this)

fun CharSequence?.getCharSequenceLength(): Int = EmptyUtils.getCharSequenceLength(this)
