package optional

/**
 * A value that may be missing, for streams that cannot carry null: Present holds it, Absent
 * stands for none.
 */
sealed class OptionalValue<out T : Any?> {

    val isPresent: Boolean get() = this is Present

    /**
     * Throws NoSuchElementException when the value is absent.
     */
    fun get(): T = when (this) {
        is Present -> t
        Absent -> throw NoSuchElementException("No value present")
    }

    fun orNull(): T? = (this as? Present)?.t

    fun toNullable(): T? = orNull()

    companion object {
        @JvmStatic
        fun <T> empty(): OptionalValue<T> = Absent

        @JvmStatic
        fun <T> of(value: T): OptionalValue<T> = Present(value)

        @JvmStatic
        fun <T> fromNullable(value: T?): OptionalValue<T> = if (value == null) Absent else Present(value)

        @JvmStatic
        fun <T> ofNullable(value: T?): OptionalValue<T> = fromNullable(value)
    }
}

data class Present<out T : Any?>(val t: T) : OptionalValue<T>()

object Absent : OptionalValue<Nothing>()
