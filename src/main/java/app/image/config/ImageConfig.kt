package app.image.config

/** The sizes the server serves pictures at; GlideUtils appends "_WIDTHxHEIGHT.png" to the path. */
class ImageConfig {
    class NetFormat(val width: Int, val height: Int)

    companion object {
        val defaultNetFormat = NetFormat(200, 200)
    }
}
