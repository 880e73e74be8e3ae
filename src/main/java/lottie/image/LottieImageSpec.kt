/*
 * Describes an image by id, path, name and pixel size, with value equality over all five fields, a
 * matching hashCode and a readable toString.
 */
package lottie.image

import androidx.compose.runtime.Immutable

@Immutable
class LottieImageSpec(val id: String, val path: String, val name: String, val width: Int, val height: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null) {
            val o = other
            // Because the class is final, this exact-class test accepts only LottieImageSpec
            // instances.
            if (LottieImageSpec::class.java == o.javaClass) {
                val g = o as LottieImageSpec
                if (id != g.id) {
                    return false
                }
                if (path != g.path) {
                    return false
                }
                if (name != g.name) {
                    return false
                }
                if (width != g.width) {
                    return false
                }
                return height == g.height
            }
        }

        return false
    }

    /**
     * The fields are combined with multiplier 31, and Int overflow simply wraps: if the three
     * strings each hash to 0, width 2 and height 3 give 2*31+3 = 65.
     */
    override fun hashCode(): Int = (((id.hashCode() * 31 + path.hashCode()) * 31 + name.hashCode()) * 31 + width) * 31 + height

    override fun toString(): String {
        val sb = StringBuilder()
        // String fields are printed in single quotes and the numbers bare, e.g.
        // LottieImageSpec(id='a', path='p', name='n', width=2, height=3).
        sb.append("LottieImageSpec(id='")
        sb.append(id)
        sb.append("', path='")
        sb.append(path)
        sb.append("', name='")
        sb.append(name)
        sb.append("', width=")
        sb.append(width)
        sb.append(", height=")
        sb.append(height)
        sb.append(")")
        return sb.toString()
    }
}
