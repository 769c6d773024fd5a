/*
 * Holds small integer constants; modeZero and modeNone are both 0.
 */
package app.environment.map

object StatusCodes {
    const val typeOne = 1
    const val typeTwo = 2

    const val kindOne = 1
    const val kindTwo = 2

    const val modeZero = 0
    const val modeOne = 1
    const val modeNone = 0
}
