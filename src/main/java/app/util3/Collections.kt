/*
 * Top-level forms of the same EmptyUtils checks, taking the collection or text as an argument.
 * Unlike the extension forms, there is no function for text length here.
 */
package app.util3

fun isCollectionEmpty(collection: Collection<*>?): Boolean = EmptyUtils.isCollectionEmpty(collection)

fun isCollectionNotEmpty(collection: Collection<*>?): Boolean = EmptyUtils.isCollectionNotEmpty(collection)

fun getCollectionSize(collection: Collection<*>?): Int = EmptyUtils.getCollectionSize(collection)

fun isCharSequenceEmpty(text: CharSequence?): Boolean = EmptyUtils.isCharSequenceEmpty(text)

fun isCharSequenceNotEmpty(text: CharSequence?): Boolean = EmptyUtils.isCharSequenceNotEmpty(text)
