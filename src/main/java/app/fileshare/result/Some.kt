/*
 * Present case of Option: two Some instances are equal and hash alike exactly when their wrapped
 * values are equal.
 */
package app.fileshare.result

class Some<T : Any> (val t: T) : Option<T>() {


    override fun hashCode(): Int {
        return t?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Some<*>) return false
        if (t != other.t) return false
        return true
    }

    override fun toString() = "Some($t)"
}
