package app.media

/**
 * Marks classes whose fields Gson fills, so that they keep their names.
 */
interface KeepClass
