/*
 * Collects the direct subclasses of a sealed class by walking classifier scopes: first the package
 * that holds it, then the class's own nested classes at every depth. Results gather in an
 * insertion-ordered set that drops duplicates found through both scans, and are finally sorted by
 * fully qualified name so the output does not depend on scope order. Each candidate is tested with
 * DirectSubclassChecker.
 */
package app.descriptors2

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation

object SealedSubclassResolver : ScopeBase() {
    override fun computeSealedSubclasses(
        sealedClass: ClassDescriptor,
        searchParents: Boolean
    ): Collection<ClassDescriptor> {
        // Classes that are not sealed yield an empty list without scanning any scope.
        if (sealedClass.modality != Modality.SEALED) {
            return emptyList()
        }

        val subclasses = linkedSetOf<ClassDescriptor>()
        // With searchParents the nearest package fragment among the ancestors is used, so a nested
        // sealed class still scans its package; without it a nested class has a class as container
        // and the package scan is skipped.
        val container = if (searchParents) {
            DescriptorUtils.getParents(sealedClass).firstOrNull { it is PackageFragmentDescriptor }
        } else {
            sealedClass.containingDeclaration
        }
        if (container is PackageFragmentDescriptor) {
            // The package scan descends into nested classes only when searchParents is true.
            collectSealedSubclasses(
                sealedClass,
                subclasses,
                container.getMemberScope(),
                searchParents
            )
        }
        // The sealed class's own nested classes are always scanned recursively.
        collectSealedSubclasses(
            sealedClass,
            subclasses,
            sealedClass.unsubstitutedInnerClassesScope,
            true
        )

        // Sorting by fqName here.
        return subclasses.sortedWith(
            SubclassFqNameComparator()
        )
    }

    private fun collectSealedSubclasses(
        sealedClass: ClassDescriptor,
        result: LinkedHashSet<ClassDescriptor>,
        scope: MemberScope,
        recursive: Boolean
    ) {
        for (descriptor in scope.getContributedDescriptors(DescriptorKindFilter.CLASSIFIERS)) {
            if (descriptor is ClassDescriptor) {
                var classDescriptor: ClassDescriptor?
                // An expect class is replaced by the classifier the scope resolves under its name
                classDescriptor =
                    if (descriptor.isExpect)
                        // The name is resolved in the same scope; a type alias is replaced by the
                        // class it expands to, and any other result drops the entry.
                        scope.getContributedClassifier(descriptor.name, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS).let {
                            when (it) {
                                is ClassDescriptor -> it
                                is TypeAliasDescriptor -> it.getClassDescriptor()
                                else -> null
                            }
                        }
                    else descriptor
                if (classDescriptor == null) continue

                // A class that is not a direct subclass is not added but may still be descended
                // into below.
                if (DirectSubclassChecker.isDirectSubclass(classDescriptor, sealedClass)) {
                    result.add(classDescriptor)
                }

                if (recursive) {
                    collectSealedSubclasses(
                        sealedClass,
                        result,
                        classDescriptor.unsubstitutedInnerClassesScope,
                        recursive
                    )
                }
            }
        }
    }

    /**
     * Compares fully qualified name strings; equal names give 0, and the stable sortedWith then
     * keeps insertion order for them.
     */
    class SubclassFqNameComparator : Comparator<ClassDescriptor> {
        override fun compare(o1: ClassDescriptor, o2: ClassDescriptor): Int {
            return compareValues(
                DescriptorUtils.getFqNameSafe(o1).asString(),
                DescriptorUtils.getFqNameSafe(o2).asString()
            )
        }
    }
}
