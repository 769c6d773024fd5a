/*
 * Gives the empty class a suspending invoke extension that forwards to dispatchOrderRoom.
 */
package app.accompany.order

import app.account.AccompanyApi

class DispatchRoomResponseLambda {}

suspend fun DispatchRoomResponseLambda.invoke() = AccompanyApi.dispatchOrderRoom()
