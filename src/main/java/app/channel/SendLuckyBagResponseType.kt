package app.channel

import com.google.gson.reflect.TypeToken
import com.garlerix.model.SendLuckyBagResponse

/**
 * 发送红包解析类
 */
class SendLuckyBagResponseType : TypeToken<SendLuckyBagResponse>()
