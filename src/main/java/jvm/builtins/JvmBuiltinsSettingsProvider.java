/*
 * Deferred factory for JvmBuiltIns.Settings: invoke pairs the captured module descriptor with the
 * additional-built-ins flag and builds a fresh Settings object on every call, holding no state
 * beyond the two constructor values.
 */
package jvm.builtins;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class JvmBuiltinsSettingsProvider implements Function0 {
    public final ModuleDescriptor moduleDescriptor;
    public final boolean additionalBuiltInsFeatureSupported;

    public JvmBuiltinsSettingsProvider(ModuleDescriptor moduleDescriptor, boolean additionalBuiltInsFeatureSupported) {
        this.moduleDescriptor = moduleDescriptor;
        this.additionalBuiltInsFeatureSupported = additionalBuiltInsFeatureSupported;
    }

    @Override
    public Object invoke() {
        return new JvmBuiltIns.Settings(this.moduleDescriptor, this.additionalBuiltInsFeatureSupported);
    }
}
