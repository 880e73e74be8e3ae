/*
 * Matches a pair only when left equals leftOwner and right equals rightOwner by ==, so two nulls
 * match when both owners are null.
 */
package app.descriptors2

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

class DescriptorPairPredicate(val leftOwner: CallableDescriptor?, val rightOwner: CallableDescriptor?) :
    Function2<DeclarationDescriptor?, DeclarationDescriptor?, Boolean?> {

    override fun invoke(left: DeclarationDescriptor?, right: DeclarationDescriptor?): Boolean {
        return left == leftOwner && right == rightOwner
    }

}
