package app.image.config

/** Picture sizes that the server serves ready-made, asked for as "<path>_<w>x<h>.png". */
class ImageConfig {
    class NetFormat(val width: Int, val height: Int)

    companion object {
        val defaultNetFormat = NetFormat(200, 200)
    }
}
