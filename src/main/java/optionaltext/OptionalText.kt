/*
 * Wraps text as either Fixed, whose text() returns its possibly null value, or Loose, whose text()
 * returns the literal string "Loose".
 */
package optionaltext

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class OptionalText {

    companion object

    @StabilityInferred(parameters = 1)
    object Loose : OptionalText()

    @StabilityInferred(parameters = 1)
    data class Fixed(val value: String?) : OptionalText()

    fun text(): String? =
        when (this) {
            is Fixed -> value
            is Loose -> "Loose"
        }
}
