/*
 * Reads the current user info and channel info from ServiceLocator and throws NullPointerException
 * when either is null.
 */
package app.music.bridge

import app.channel.AudioPlayerApi
import app.channel.ServiceLocator
import app.channel.UserModels

fun getAudioEngineCore(): UserModels.UserInfo = ServiceLocator.getUserService().getUserInfo()!!

fun getAudioPlayerCore(): AudioPlayerApi.ChannelInfo = ServiceLocator.getChannelService().getChannelInfo()!!
