/*
 * A closed set of two copy kinds, hard and soft, each carrying its own enabled flag.
 */
package app.booking.options

sealed class CopyOption {
    abstract val isEnabled: Boolean

    data class HardCopy constructor(override val isEnabled: Boolean) : CopyOption()
    data class SoftCopy constructor(override val isEnabled: Boolean) : CopyOption()
}
