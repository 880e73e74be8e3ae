package app.types.marker

/**
 * A formatter that conditionally selects another formatter based on a predicate condition.
 *
 * @param T The type of the value that this formatter operates on.
 * @param formatters A list of pairs where each pair contains a predicate ((T) -> Boolean)
 *                   and a corresponding TypeMarker<T> formatter.
 */
private class ConditionalFormatter<T>(
    formatters: List<Pair<(T) -> Boolean, TypeMarker<T>>>,
) :
    TypeMarker<T> {
    // Store the list of conditional formatters.
    private val conditionalFormatters: List<Pair<(T) -> Boolean, TypeMarker<T>>> =
        formatters
}
