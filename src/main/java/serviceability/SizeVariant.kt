package serviceability

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class SizeVariant {
    @StabilityInferred(parameters = 1) object VariantA : SizeVariant()
    @StabilityInferred(parameters = 1) object VariantB : SizeVariant()
    @StabilityInferred(parameters = 1) object VariantC : SizeVariant()
    @StabilityInferred(parameters = 1) object VariantD : SizeVariant()
    @StabilityInferred(parameters = 1) object VariantE : SizeVariant()
    @StabilityInferred(parameters = 1) object VariantF : SizeVariant()
}
