/*
 * One styled text line: its string, optional color code and font weight.
 */
package app.rating2

import app.fare3.TextWeight

data class TextVM(
    val title: String,
    val colorCode: String?,
    val font: TextWeight
)
