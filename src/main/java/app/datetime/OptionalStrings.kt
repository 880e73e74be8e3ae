/*
 * Joins receiver and suffix; a null or empty receiver yields an empty string.
 */
package app.datetime

internal infix fun String?.plusOrEmpty(other: String): String {
    return if (this.isNullOrEmpty()) "" else this + other
}
