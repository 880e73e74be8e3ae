/*
 * Formats a Duration2 from its milliseconds, by default in three parts and without milliseconds.
 */
package app.duration2

fun Duration2.toTimeString(steps: Int = 3, shouldShowMilliSeconds: Boolean = false): String {
    return Duration2.toTimeString(rawValue, steps, shouldShowMilliSeconds)
}
