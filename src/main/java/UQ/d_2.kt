package UQ

import GR.g_2
import MR.o_2
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

class d_2(storageManager: o_2, containingClass: b_2) : g_2(storageManager, containingClass) {
    /**
     * Only the two matched function kinds declare one function, differing by the boolean flag; any
     * other kind declares none.
     */
    override fun computeDeclaredFunctions(): List<FunctionDescriptor> {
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
