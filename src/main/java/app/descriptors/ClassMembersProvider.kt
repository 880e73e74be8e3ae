package app.descriptors

import descriptors.ClassDescriptor
import descriptors.ConstructorDescriptor
import descriptors.FunctionDescriptor
import names.Name
import types.KotlinType

/**
 * Supplies the functions, function names, constructors and supertypes of a class descriptor;
 * functions are looked up by name.
 */
interface ClassMembersProvider {
    fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<FunctionDescriptor>

    fun getFunctionsNames(classDescriptor: ClassDescriptor): Collection<Name>

    fun getConstructors(classDescriptor: ClassDescriptor): Collection<ConstructorDescriptor>

    fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType>

    /**
     * Answers every query with an empty collection, so it contributes nothing for any class.
     */
    object EmptyMembersProvider : ClassMembersProvider {
        override fun getFunctions(name: Name, classDescriptor: ClassDescriptor): Collection<FunctionDescriptor> = emptyList<FunctionDescriptor>()

        override fun getFunctionsNames(classDescriptor: ClassDescriptor): Collection<Name> = emptyList<Name>()

        override fun getConstructors(classDescriptor: ClassDescriptor): Collection<ConstructorDescriptor> = emptyList<ConstructorDescriptor>()

        override fun getSupertypes(classDescriptor: ClassDescriptor): Collection<KotlinType> = emptyList<KotlinType>()
    }
}
