/*
 * Returns a new random UUID in its standard hyphenated text form.
 */
package app.environment3

import java.util.UUID

fun generateUUID(): String = UUID.randomUUID().toString()
