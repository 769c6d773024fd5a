/*
 * Supplies the lazy initializer, creating a new MusicBoxService each time it is invoked.
 */
package app.music.box

object MusicBoxServiceFactory : () -> MusicBoxService {

    override fun invoke(): MusicBoxService = MusicBoxService()
}
