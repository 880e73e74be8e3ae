/*
 * Pairs each sort direction with its string value and a pagination comparison operator.
 */
package com.sendbird.android

enum class SortOrder(val value: String) {
    ASC("ASC"),
    DESC("DESC");

    internal fun getPaginationOperator(): String {
        return when (this) {
            ASC -> ">"
            DESC -> "<"
        }
    }
}
