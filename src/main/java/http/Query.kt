/*
 * Query parameter compared by name and value, with a Long overload that stores the number as its
 * decimal string.
 */
package http

class Query(val name: String, val value: String) {
    /**
     * For example, Query("id", 42L) equals Query("id", "42").
     */
    constructor(name: String, value: Long) : this(name, value.toString())

    override fun equals(other: Any?): Boolean = this === other || (
            other is Query &&
                    this.name == other.name &&
                    this.value == other.value)

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String = "Query(name=$name, value=$value)"
}
