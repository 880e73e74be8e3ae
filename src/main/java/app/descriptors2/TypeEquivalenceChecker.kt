/*
 * Decides whether two type constructors count as equal: identical constructors match, a pair of
 * type parameters goes to DescriptorEquivalence with strictVariance and a predicate that accepts
 * only the owner pair given here, and every other pair is unequal.
 */
package app.descriptors2

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker.TypeConstructorEquality
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

class TypeEquivalenceChecker(
    private val strictVariance: Boolean,
    private val leftDeclarationDescriptor: CallableDescriptor?,
    private val rightDeclarationDescriptor: CallableDescriptor?,
) : TypeConstructorEquality {
    override fun equals(
        c1: TypeConstructor,
        c2: TypeConstructor
    ): Boolean {
        if (c1 == c2) {
            return true
        }
        val descriptor1 = c1.declarationDescriptor
        val descriptor2 = c2.declarationDescriptor
        // Only type parameters get this looser check; distinct class constructors fall through to
        // false.
        if (descriptor1 is TypeParameterDescriptor && descriptor2 is TypeParameterDescriptor) {
            return DescriptorEquivalence.areTypeParametersEquivalent(
                descriptor1, descriptor2,
                strictVariance, DescriptorPairPredicate(leftDeclarationDescriptor, rightDeclarationDescriptor)
            )
        }
        return false
    }
}
