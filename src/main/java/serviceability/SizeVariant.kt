/*
 * A closed set of six singleton variants. Because the class is sealed, a when over SizeVariant can
 * be exhaustive without an else branch, and adding a variant forces those whens to be updated.
 */
package serviceability

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class SizeVariant {
    @StabilityInferred(parameters = 1) object DropChangeable : SizeVariant()
    @StabilityInferred(parameters = 1) object DefaultLocationChangeable : SizeVariant()
    @StabilityInferred(parameters = 1) object VariantC : SizeVariant()
    @StabilityInferred(parameters = 1) object RentalDependent : SizeVariant()
    @StabilityInferred(parameters = 1) object NonChangeable : SizeVariant()
    @StabilityInferred(parameters = 1) object LocationChangeable : SizeVariant()
}
