/*
 * Holds, for one vehicle, a variant change label, names and an animate flag.
 */
package app.loading

data class VariantChangeAnimationVM(
    val vehicleId: Int,
    val variantChangeLabel: String,
    val variantNameTxt: String,
    val variantName: String,
    val shouldAnimateVariant: Boolean
)
