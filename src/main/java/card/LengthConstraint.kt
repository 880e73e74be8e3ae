/*
 * Models an allowed length as either one exact value or a start-to-end pair.
 */
package card

internal sealed class LengthConstraint {
    internal data class Exact(val value: Int) : LengthConstraint()
    internal data class Range(val start: Int, val end: Int) : LengthConstraint()
}
