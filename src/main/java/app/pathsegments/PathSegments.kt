package app.pathsegments

import java.util.RandomAccess

/**
 * A list-like representation of the "segments" of a path. `PathSegments` is
 * immutable, so that the content won't mutate after initial creation.
 *
 */
class PathSegments
internal constructor(
    private val segments: Array<String>?,
    override val size: Int,
) : AbstractList<String>(), RandomAccess {

    override fun get(index: Int): String {
        // The backing array can hold spare slots past size, so the bound is size rather than the
        // array length.
        if (index >= size) {
            throw IndexOutOfBoundsException(
                "Index $index should be less than $size",
            )
        }

        // Only EMPTY has a null array, and its size 0 rejects every non-negative index above.
        return requireNotNull(segments)[index]
    }

    companion object {

        val EMPTY: PathSegments =
            PathSegments(null, 0)
    }
}
