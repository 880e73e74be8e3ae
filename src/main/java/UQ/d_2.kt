/*
 * Supplies the declared functions for a class scope by reading the containing b_2's function type
 * kind: each of two f_2 kinds yields one function from e_2.E.create, with false or true, and any
 * other kind yields none.
 */
package UQ

import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

class d_2(storageManager: StorageManager, containingClass: b_2) : GivenFunctionsMemberScope(storageManager, containingClass) {
    override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
        // The cast throws ClassCastException if the scope was built for a class that is not a b_2.
        val functionKind = (super.containingClass as b_2).functionTypeKind
        if (functionKind == f_2.a_2.c) {
            return listOf(e_2.E.create(super.containingClass as b_2, false))
        } else if (functionKind == f_2.d_2.c) {
            return listOf(e_2.E.create(super.containingClass as b_2, true))
        } else {
            return emptyList()
        }
    }
}
