/*
 * Resolves the default type of the class identified by CLONEABLE_CLASS_ID, searching the settings'
 * owner module and its dependencies.
 */
package jvm.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class CloneableTypeProvider implements Function0 {
    public final JvmBuiltInsCustomizer builtInsHolder;
    public final StorageManager storageManager;

    public CloneableTypeProvider(JvmBuiltInsCustomizer builtInsHolder, StorageManager storageManager) {
        this.builtInsHolder = builtInsHolder;
        this.storageManager = storageManager;
    }

    @Override
    public Object invoke() {
        JvmBuiltInsCustomizer holder = this.builtInsHolder;
        ModuleDescriptor moduleDescriptor = holder.getSettings().getOwnerModuleDescriptor();
        ClassId classId = JvmBuiltInClassDescriptorFactory.Companion.getCLONEABLE_CLASS_ID();
        // The NotFoundClasses argument, built on the same storage manager and owner module,
        // supplies the lookup's fallback when no such class is found, and getDefaultType is then
        // read from whatever descriptor the lookup returns.
        return FindClassInModuleKt.findNonGenericClassAcrossDependencies(moduleDescriptor, classId,
                new NotFoundClasses(this.storageManager, this.builtInsHolder.getSettings().getOwnerModuleDescriptor())).getDefaultType();
    }
}
