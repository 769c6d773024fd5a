/*
 * Forwards parent.unionId to UnionApi.removeManager and returns its result.
 */
package app.viewmodel.union

import app.union.UnionApi

suspend fun SeniorPowerRevokeResponseJob(parent: SeniorPowerRevokeContinuation) =
    UnionApi.removeManager(parent.unionId)
