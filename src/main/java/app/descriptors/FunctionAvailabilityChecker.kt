/*
 * Decides whether a function on a class counts as available, and provides two fixed policies.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

interface FunctionAvailabilityChecker {
    fun isFunctionAvailable(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean

    /**
     * Accepts every function regardless of class or descriptor.
     */
    object AlwaysAvailableChecker : FunctionAvailabilityChecker {
        override fun isFunctionAvailable(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor) = true
    }

    /**
     * Rejects a function exactly when it carries the annotation named by
     * PLATFORM_DEPENDENT_ANNOTATION_FQ_NAME; the class is ignored.
     */
    object NonPlatformFunctionChecker : FunctionAvailabilityChecker {
        override fun isFunctionAvailable(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor) =
                !functionDescriptor.annotations.hasAnnotation(PLATFORM_DEPENDENT_ANNOTATION_FQ_NAME)
    }
}
