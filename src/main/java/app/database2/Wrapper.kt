/*
 * Holds a result; Value implements it, and Unit is a shared instance.
 */
package app.database2

interface Wrapper<T> {
    val value: T

    companion object {
        val Unit: Value<kotlin.Unit> = Value(kotlin.Unit)
    }

    @JvmInline
    value class Value<T>(override val value: T) : Wrapper<T>
}
