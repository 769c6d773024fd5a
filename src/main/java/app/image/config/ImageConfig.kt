package app.image.config

/** The size a picture is asked for from the server, which serves it scaled as path_WxH.png. */
class ImageConfig {
    class NetFormat(val width: Int, val height: Int)

    companion object {
        fun getDefaultNetFormat(): NetFormat = NetFormat(200, 200)
    }
}
