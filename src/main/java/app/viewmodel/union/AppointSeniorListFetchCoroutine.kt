/*
 * Forwards start and pageSize to UnionApi.getAppointSeniorList and returns its result unchanged.
 */
package app.viewmodel.union

import app.union.UnionApi

suspend fun AppointSeniorListFetchCoroutine(start: String, pageSize: Int) =
    UnionApi.getAppointSeniorList(start, pageSize)
