/*
 * Returns a new random version-4 UUID in its standard 36-character hyphenated string form.
 */
package app.util3

import java.util.UUID

fun generateUUID(): String {
    return UUID.randomUUID().toString()
}
