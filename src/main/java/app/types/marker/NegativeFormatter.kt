package app.types.marker

/**
 * A formatter that wraps another formatter together with a check on whether all sub-formats are negative.
 *
 * @param T The type of the value to be formatted.
 * @param formatter The wrapped formatter.
 * @param allSubFormatsNegative A function that checks whether all sub-formats of the value of type T are negative.
 */
private class NegativeFormatter<T>(
    formatter: TypeMarker<T>,
    allSubFormatsNegative: (T) -> Boolean,
    showSign: Boolean
) : TypeMarker<T> {
    // Store the formatter to be applied.
    private val formatter = formatter
    // Store the negative check function.
    private val negativeCheck = allSubFormatsNegative
}
