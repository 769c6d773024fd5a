/*
 * Applies a successful system-config response across the app. It sets cookies for the secure
 * domain, saves the whole config as JSON in AppSettings, copies three fields into the shared app
 * config and passes the channel notice and welcome settings to AudioPlayerApi. Failure, error and
 * null-data responses change nothing.
 */
package app.indicator

import androidx.lifecycle.Observer
import app.channel.AppSettings
import app.channel.AudioPlayerApi
import app.channel.ServiceLocator
import app.environment.map.CookieSetup
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import com.welvavan.http.model.SystemConfig
import com.welvavan.http.response.SystemConfigResponse
import com.weltaza.voice.Activity.MainActivity.MainActivity

internal class SystemConfigObserver(private val activity: MainActivity) : Observer<ApiResponse<SystemConfigResponse>> {
    override fun onChanged(response: ApiResponse<SystemConfigResponse>) { 
        if (response is ApiSuccessResponse) {
                val config: SystemConfig? = response.body.data
                if (config != null) {
                    CookieSetup.setCookies(config.secureDomain)

                    // Serialized with the activity's Gson instance, so the stored form follows
                    // that instance's settings.
                    AppSettings.setSystemConfig(
                        MainActivity.getGson(activity).toJson(config)
                    )
                    // appConfig() is called again for each of the three assignments.
                    ServiceLocator.appConfig().gifUploadConfig = config.gifUploadLimit
                    ServiceLocator.appConfig().guildCustomerService =
                        config.guildCustomerService
                    ServiceLocator.appConfig().dynamicCircleConfig =
                        config.dynamicCircleConfig
                AudioPlayerApi.setChannelSystemNotice(config.channelSystemNotice)
                AudioPlayerApi.setDefaultWelcomingSpeech(config.defaultWelcomingSpeech)
                AudioPlayerApi.setWelcomingSpecialEffects(config.welcomingSpecialEffects) 
                }
            }
    }
}
