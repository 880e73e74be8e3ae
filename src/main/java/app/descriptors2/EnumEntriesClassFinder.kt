package app.descriptors2

import declarations.ClassDescriptor
import declarations.ModuleDescriptor
import declarations.findClassAcrossModuleDependencies
import names.StandardNames

object EnumEntriesClassFinder : EnumEntriesClassResolver {
    override fun findEnumEntriesClass(moduleDescriptor: ModuleDescriptor): ClassDescriptor? {
        // Searches this module and its dependencies; null when none declares the class.
        return moduleDescriptor.findClassAcrossModuleDependencies(StandardNames.enumEntries)
    }
}
