/*
 * Wraps a function that extracts an Int from a value; construction rejects minDigits outside 0 to
 * 9, and minDigits is not kept.
 */
package app.types.marker

class IntFormatter<T>(number: (T) -> Int, minDigits: Int) : TypeMarker<T> {
    init {
        require(value = minDigits >= 0) { "The minimum number of digits ($minDigits) is negative" }
        require(value = minDigits <= 9) { "The minimum number of digits ($minDigits) exceeds the length of an Int" }
    }
    val number = number
}
