package app.channel

import com.garlerix.model.NewLoginResponse

/**
  * 处理登录成功后的操作
  *
  * @param userModels UserModels实例，用于处理用户相关操作
  * @param callback 登录完成后的回调函数，接受一个布尔值和一个字符串作为参数，分别表示登录是否成功和错误信息（如果有）
  */
class LoginSuccessHandler(private val userModels: UserModels, private val callback: (Boolean, String) -> Unit) : ((NewLoginResponse) -> Unit) {
  /**
    * 当用户登录成功后调用此方法
    *
    * @param info NewLoginResponse对象，包含用户的登录信息
    */
  override fun invoke(info: NewLoginResponse) {
    AppSettings.setUserToken(info.token)
    // A null userId throws NullPointerException here, after the token has already been saved.
    userModels.login(info.userId!!, UserModels.LoginType.Auto, callback)
  }
}
