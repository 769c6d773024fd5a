/*
 * Declares an empty abstract class with no members or constructor parameters.
 */
package app.crash

abstract class BaseHolder
