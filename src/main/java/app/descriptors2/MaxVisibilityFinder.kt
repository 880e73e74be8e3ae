/*
 * Picks the most visible declaration from a collection in one linear scan.
 */
package app.descriptors2

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorWithVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities as Visibilities

object MaxVisibilityFinder {

    @JvmStatic
    fun findMemberWithMaxVisibility(descriptors: Collection<DeclarationDescriptorWithVisibility>): DeclarationDescriptorWithVisibility {
        assert(descriptors!!.isNotEmpty())

        var member: DeclarationDescriptorWithVisibility? = null
        // Ties keep the earlier element, since only a strictly greater visibility replaces member;
        // with two public members the first wins.
        for (descriptor in descriptors) {
            // Incomparable visibilities keep the current member
            if (member == null || (Visibilities.compare(
                    member.visibility,
                    descriptor.visibility
                ) ?: 0) < 0
            ) {
                member = descriptor
            }
        }

        // An empty collection reaches here with member null when assertions are off, so !! throws
        // NullPointerException.
        return member!!
    }

}
