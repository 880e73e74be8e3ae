/*
 * Derives a type parameter's Nullability from its upper bounds alone, passing false as its own
 * nullable flag and no enclosing type.
 */
package kotlin.metadata.convert

import kotlin.metadata.KmTypeParameter
import processing.Nullability

class TypeParameterModel(kmTypeParameter: KmTypeParameter, val upperBounds: List<KmTypeModel>) : NullabilityHolder {
    override val nullability: Nullability
        get() = computeTypeNullability(
            false,
            upperBounds,
            null
        )
}
