/*
 * Declares an empty class that @Keep retains through code shrinking.
 */
package com.garlerix.model

import androidx.annotation.Keep

@Keep
class ActionLeaveRoom
