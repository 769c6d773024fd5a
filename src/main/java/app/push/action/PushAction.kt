/*
 * Sealed root: every subclass must live in this package and module.
 */
package app.push.action

sealed class PushAction
