/*
 * Holds a start and end index pair for a substring and gives it value equality and a readable
 * toString.
 */
package app.text.span

class TextSpan constructor(
    val startIdx: Int,
    val endIdx: Int
) {
    companion object {
        // Case-insensitive search of spanText within fullText
        fun getSpan(fullText: String, spanText: String): TextSpan {
            // When spanText is absent, indexOf returns -1 and the span becomes (-1,
            // spanText.length - 1). Callers must check startIdx before slicing.
            val start = fullText.indexOf(spanText, 0, true)
            // End is exclusive: "Hello World" searched for "world" gives 6 and 11.
            val end = start + spanText.length
            return TextSpan(start, end)
        }
    }

    override fun toString(): String =
        StringBuilder().append("TextSpan(startIdx=").append(this.startIdx).append(", endIdx=")
            .append(this.endIdx).append(")").toString()

    /**
     * Uses the same fields as equals, so equal spans always hash alike.
     */
    override fun hashCode(): Int = this.startIdx.hashCode() * 31 + this.endIdx.hashCode()

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        return if (other !is TextSpan) {
            false
        } else {
            if (this.startIdx != other.startIdx) {
                return false
            } else {
                return this.endIdx == other.endIdx
            }
        }
    }
}
