/*
 * Looks up the standard enum entries class by its fixed name in the given module and the modules
 * it depends on, returning null when none supplies it.
 */
package app.descriptors2

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import declarations.findClassAcrossModuleDependencies
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames

object EnumEntriesClassFinder : EnumEntriesClassResolver {
    override fun findEnumEntriesClass(moduleDescriptor: ModuleDescriptor): ClassDescriptor? {
        return moduleDescriptor.findClassAcrossModuleDependencies(StandardNames.enumEntries)
    }
}
