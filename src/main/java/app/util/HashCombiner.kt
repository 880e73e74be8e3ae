package app.util

import java.util.Locale

/**
 * The small string and hash helpers that toString, hashCode and log messages share.
 */
object HashCombiner {
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value

    @JvmStatic
    fun combine(prefix: String, value: Any?): String = prefix + value

    /**
     * The hashCode step for a Boolean field: result * multiplier + the field's hash.
     */
    @JvmStatic
    fun combine(result: Int, multiplier: Int, value: Boolean): Int = result * multiplier + value.hashCode()

    @JvmStatic
    fun prefixWith(prefix: String, value: Any?): String = prefix + value

    @JvmStatic
    fun suffixWith(value: Any?, suffix: String): String = "$value$suffix"

    @JvmStatic
    fun surround(value: Any?, prefix: String, suffix: String): String = "$prefix$value$suffix"

    @JvmStatic
    fun concatAround(value: Any?, prefix: String, suffix: String): String = "$prefix$value$suffix"

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, end: Char): String =
        builder.append(value).append(end).toString()

    /**
     * The initial capacity of a hash map for the elements of a collection: its size (or the
     * default for an iterable of unknown size) over the load factor, at least the minimum.
     */
    @JvmStatic
    fun capacityFor(elements: Iterable<*>, defaultSize: Int, minimum: Int): Int {
        val size = if (elements is Collection<*>) elements.size else defaultSize
        val capacity = if (size < 3) size + 1 else if (size < (1 shl 30)) (size / 0.75f + 1f).toInt() else Int.MAX_VALUE
        return maxOf(capacity, minimum)
    }

    @JvmStatic
    fun formatChecked(args: Array<Any?>, count: Int, locale: Locale, format: String, name: String): String =
        String.format(locale, format, *args.copyOf(count))
}
