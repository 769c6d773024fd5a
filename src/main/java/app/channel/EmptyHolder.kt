/*
 * Declares a class with no members, constructor parameters or behaviour.
 */
package app.channel

class EmptyHolder
