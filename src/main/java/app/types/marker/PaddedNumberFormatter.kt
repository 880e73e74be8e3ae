package app.types.marker

/**
 * A formatter that pads a number with zeros to ensure it has a minimum number of digits.
 *
 * @param T The type of the value to be formatted.
 * @param number A function that extracts an integer from the value of type T.
 * @param minDigits The minimum number of digits the formatted number should have, from 0 to 9.
 * @param padding An optional integer value that represents the padding value for filling in missing digits.
 */
private class PaddedNumberFormatter<T>(number: (T) -> Int, minDigits: Int, padding: Int?) : TypeMarker<T> {
    // Store the number extraction function.
    private val number = number

    /**
     * Checked at construction, so a bad digit count fails before any value is formatted.
     */
    init {
        require(value = minDigits >= 0) { "The minimum number of digits ($minDigits) is negative" }
        // Allowed range is 0 through 9; for example, 10 throws IllegalArgumentException here.
        require(value = minDigits <= 9) { "The minimum number of digits ($minDigits) exceeds the length of an Int" }
    }
}
