package app.types.marker

/**
 * A composite formatter that combines multiple formatters.
 *
 * @param T The type of the value to be formatted.
 * @param formatters A list of [TypeMarker] instances representing the formatters to be combined.
 */
private class CompositeFormatter<T>(
    formatters: List<TypeMarker<T>>,
) :
    TypeMarker<T> {
    // A read-only property that holds a list of formatters.
    private val formatters = formatters
}
