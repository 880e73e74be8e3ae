/*
 * Formats raw card digits for display by inserting a space at each separator position the current
 * card scheme gives, and maps cursor offsets between raw and spaced text. The scheme is read from
 * the state flow on every filter call, so a scheme change shows on the next render. Separator
 * positions must be ascending, since each one becomes the next substring start.
 */
package app.checkout.compose

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import card.CardScheme
import kotlinx.coroutines.flow.MutableStateFlow

class CardNumberVisualTransformation(private val cardScheme: MutableStateFlow<CardScheme>) :
    VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val numberSeparatorLocationList = cardScheme.value.getNumberSeparatorPattern()

        val trimmedCardNumber = StringBuilder()
        var lastEndPosition = 0

        // Example with pattern [4, 8, 12] and "123456": 4 fits, giving "1234 "; 8 and 12 exceed
        // length 6 and are skipped; the tail gives "1234 56". A separator equal to the length adds
        // a trailing space.
        for (indexForSpace in numberSeparatorLocationList) {
            if (indexForSpace <= text.length) {
                trimmedCardNumber.append(text.subSequence(lastEndPosition, indexForSpace).toString())
                trimmedCardNumber.append(" ")
                lastEndPosition = indexForSpace
            }
        }
        if (lastEndPosition < text.length) {
            trimmedCardNumber.append(text.subSequence(lastEndPosition, text.length).toString())
        }

        val cardNumberOffsetMapping = CardNumberOffsetMapping(numberSeparatorLocationList)

        return TransformedText(
            text = AnnotatedString(trimmedCardNumber.toString()),
            offsetMapping = cardNumberOffsetMapping
        )
    }

    private class CardNumberOffsetMapping(private val numberSeparatorPattern: List<@JvmSuppressWildcards Int>) :
        OffsetMapping {

        override fun originalToTransformed(offset: Int): Int {
            // Counts separators strictly before the offset, so with [4, 8, 12] offset 6 maps to 7,
            // while offset 4 stays 4 and the cursor sits before the space.
            val spaceIndexCount = numberSeparatorPattern.count { it < offset}
            return offset + spaceIndexCount
        }

        override fun transformedToOriginal(offset: Int): Int {
            // The i-th separator sits i places later in spaced text; with [4, 8, 12], transformed
            // offset 10 passes 4 and 9, mapping back to 8.
            val spaceIndexCount = numberSeparatorPattern.withIndex().count { (i, it) -> it + i < offset }
            return offset - spaceIndexCount
        }
    }
}
