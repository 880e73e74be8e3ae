/*
 * Defines how extra functions, function names, constructors and supertypes are supplied for a
 * class described by Kotlin reflection descriptors, and provides an implementation that supplies
 * none.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Each query takes the class descriptor it concerns, and getFunctions also takes the name being
 * looked up.
 */
interface ClassMembersProvider {
    fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<FunctionDescriptor>

    fun getFunctionsNames(classDescriptor: ClassDescriptor): Collection<Name>

    fun getConstructors(classDescriptor: ClassDescriptor): Collection<ConstructorDescriptor>

    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType>

    /**
     * Returns an empty collection for every query, so callers can use it as a no-op provider
     * without checking for null.
     */
    object EmptyMembersProvider : ClassMembersProvider {
        override fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<FunctionDescriptor> = emptyList<FunctionDescriptor>()

        override fun getFunctionsNames(classDescriptor: ClassDescriptor): Collection<Name> = emptyList<Name>()

        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ConstructorDescriptor> = emptyList<ConstructorDescriptor>()

        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType> = emptyList<KotlinType>()
    }
}
