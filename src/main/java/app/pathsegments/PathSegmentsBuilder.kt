/*
 * Collects strings in a lazily created array that starts with four slots and doubles as needed;
 * build wraps it with the added count, or returns EMPTY if nothing was added.
 */
package app.pathsegments

internal class PathSegmentsBuilder {
    private var segments: Array<String>? = null
    private var count = 0

    fun add(segment: String) {
        when {
            segments == null -> {
                segments = Array(DEFAULT_SIZE) { "" }
            }
            // Grow once only a single free slot is left.
            count + 1 == requireNotNull(segments).size -> {
                // With four slots, the fourth add sees count 3, copies into eight slots, then
                // writes index 3.
                val current = requireNotNull(segments)
                val new = Array(current.size * 2) { "" }
                current.copyInto(new)
                segments = new
            }
        }

        requireNotNull(segments)[count++] = segment
    }

    fun build(): PathSegments {
        return when (val s = segments) {
            null -> PathSegments.EMPTY
            else -> PathSegments(segments = s, size = count)
        }
    }

    companion object {
        private const val DEFAULT_SIZE = 4
    }
}
