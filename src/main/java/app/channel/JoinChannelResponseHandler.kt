/*
 * Join-channel callback that first stores the response on the owner and then enters the channel,
 * passing the caller's result callback through.
 */
package app.channel

import com.garlerix.model.JoinChannelResponse

class JoinChannelResponseHandler(
    private val owner: AudioPlayerApi,
    private val callback: (Boolean, String) -> Unit
) : (JoinChannelResponse) -> Unit {

    fun onJoinChannel(response: JoinChannelResponse) {
        AudioPlayerApi.setJoinChannelResponse(owner, response)
        AudioPlayerApi.enterChannel(owner, callback)
    }

    override fun invoke(response: JoinChannelResponse) {
        onJoinChannel(response)
    }
}
