/*
 * Builds a class descriptor named by CLONEABLE_NAME when invoked as a Function0. invoke asks the
 * factory's computeContainingDeclaration function for the container belonging to its module
 * descriptor. It then creates an abstract interface with no source element whose only supertype is
 * the built-ins Any type. Each call makes a new descriptor.
 */
package jvm.builtins;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class BuiltinClassDescriptorProvider implements Function0 {
    public final JvmBuiltInClassDescriptorFactory builtInsHolder;
    public final StorageManager storageManager;

    public BuiltinClassDescriptorProvider(JvmBuiltInClassDescriptorFactory builtInsHolder, StorageManager storageManager) {
        this.builtInsHolder = builtInsHolder;
        this.storageManager = storageManager;
    }

    @Override
    public Object invoke() {
        JvmBuiltInClassDescriptorFactory holder = this.builtInsHolder;
        DeclarationDescriptor packageFragment = holder.computeContainingDeclaration.invoke(holder.moduleDescriptor);
        Modality modality = Modality.ABSTRACT;
        ClassKind kind = ClassKind.INTERFACE;
        Collection supertypes = CollectionsKt.listOf(holder.moduleDescriptor.getBuiltIns().getAnyType());
        SourceElement source = SourceElement.NO_SOURCE;
        Name name = JvmBuiltInClassDescriptorFactory.CLONEABLE_NAME;
        StorageManager storage = this.storageManager;
        ClassDescriptorImpl instance = new ClassDescriptorImpl(packageFragment, name, modality, kind, supertypes, source, false, storage);
        // initialize runs after construction because CloneableClassScope needs the finished
        // descriptor; it installs that scope as the member scope and gives the class an empty
        // constructor set and a null primary constructor.
        instance.initialize(new CloneableClassScope(storage, instance), SetsKt.emptySet(), null);
        return instance;
    }
}
