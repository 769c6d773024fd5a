/*
 * Holds one Gson, created when the object is first accessed and shared by all callers.
 */
package app.net.http

import com.google.gson.Gson

object GsonHolder {
  val instance: Gson = Gson()
}
