package app.types.marker

/**
 * Represents a formatter that applies a string transformation to a value of type [T].
 *
 * @param T The type of the value that this formatter operates on.
 * @param string A lambda function that takes a value of type [T] and returns a string.
 *
 */
private class StringFormatter<T>(string: (T) -> String) : TypeMarker<T> {
    /**
     * Stores the (T) -> String lambda as given; nothing is evaluated here.
     */
    private val string = string
}
