/*
 * Returns the sign list straight from AccompanyApi, with no dispatcher switch or error wrapping.
 */
package app.viewmodel

import app.account.AccompanyApi

/**
 * 获取签到信息
 */
private class SignListWithContext {
    suspend operator fun invoke() = AccompanyApi.getSignList()
}
