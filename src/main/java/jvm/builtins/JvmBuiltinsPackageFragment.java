/*
 * Package fragment descriptor whose member scope is the shared MemberScope.Empty instance, so
 * every member lookup through it finds nothing; module and fully qualified name go straight to the
 * base class.
 */
package jvm.builtins;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class JvmBuiltinsPackageFragment extends PackageFragmentDescriptorImpl {
    @Override
    public MemberScope.Empty getMemberScope() {
        return MemberScope.Empty.INSTANCE;
    }

    public JvmBuiltinsPackageFragment(ModuleDescriptor module, FqName fqName) {
        super(module, fqName);
    }
}
