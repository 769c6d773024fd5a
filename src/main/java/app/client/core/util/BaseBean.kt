package app.client.core.util

/** Marks the app's data beans, such as the public screen's MessageBean. */
interface BaseBean
