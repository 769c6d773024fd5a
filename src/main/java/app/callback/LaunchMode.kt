/*
 * Lists launch modes; no behaviour is attached to these constants here.
 */
package app.callback

enum class LaunchMode {
    Normal, Return, Create
}
