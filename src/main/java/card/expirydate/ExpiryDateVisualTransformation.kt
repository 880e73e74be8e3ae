/*
 * Displays raw expiry digits as "MM / YY" and maps cursor offsets between the raw and displayed
 * text. A first digit above '1' is shown as "0d / ". Otherwise " / " is inserted after the second
 * digit. For example, "12" becomes "12 / ", "3" becomes "03 / " and "34" becomes "03 / 4".
 */
package card.expirydate

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

internal class ExpiryDateVisualTransformation :
    VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val requiresZeroPrefix = text.isNotBlank() && (text[0] != '0' && text[0] != '1')

        val trimmed = buildString {
            // a leading digit above 1 is a single-digit month: pad it with 0
            text.forEachIndexed { index, char ->
                if (requiresZeroPrefix && index == 0 && char > '1') {
                    append("0$char / ")
                } else {
                    append(char)
                }
                // The contains check stops a second separator when the zero-padded first digit
                // already added one.
                if (index == 1 && !contains(" / ")) {
                    append(" / ")
                }
            }
        }

        val newText = AnnotatedString(trimmed)

        // These are the positions just after each displayed digit. For "12 / 3", the digits sit at
        // 0, 1 and 5, which gives 1, 2 and 6.
        val slashPositions = trimmed
            .mapIndexedNotNull { index, char ->
                if (char.isDigit()) {
                    index + 1
                } else {
                    null
                }
            }
        // The list maps each raw offset to a displayed one. For "12 / 3" it is [0, 1, 2, 6], so
        // raw offset 3 lands at the end, 6.
        val originToTransformedIndexMap: List<Int> =
            (listOf(0) + slashPositions.dropLast(1) + trimmed.length)

        // These are the indices of separator characters, for example 2, 3 and 4 in "12 / 3".
        val slashIdx = trimmed
            .mapIndexedNotNull { index, char ->
                if (char.isDigit()) {
                    null
                } else {
                    index
                }
            }

        val offsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // With the zero prefix, the raw offset moves up one to skip the inserted '0'. For
                // "3", the list is [0, 1, 5], so offset 1 maps to 5.
                val actual = if (requiresZeroPrefix) {
                    offset + 1
                } else {
                    offset
                }

                return originToTransformedIndexMap[actual]
            }

            override fun transformedToOriginal(offset: Int): Int {
                // The offset > 0 check keeps displayed offset 0 at raw offset 0.
                val actualOffset = if (requiresZeroPrefix && offset > 0) {
                    offset - 1
                } else {
                    offset
                }
                val slashIndexes = slashIdx
                    .count { it < offset }

                // Separators before the cursor are subtracted, so offset 6 in "12 / 3" gives 6 - 3
                // = 3.
                return actualOffset - slashIndexes
            }
        }

        return TransformedText(newText, offsetMapping)
    }

}
