package app.reflect.jvm

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter

import kotlin.reflect.jvm.internal.KTypeImpl

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

/**
 * Returns a [KClass] instance representing the JVM erasure of this type, that is, the JVM erasure
 * of its classifier. Throws if the type has no classifier.
 */
public val KType.jvmErasure: KClass<*>
    get() = classifier?.jvmErasure ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")

/**
 * Returns:
 * - This classifier for a [KClass]
 * - For a [KTypeParameter], the JVM erasure of its first upper bound that is neither an interface
 *   nor an annotation class, else of its first upper bound, else [Any]
 *
 * @see jvmErasure
 */
internal val KClassifier.jvmErasure: KClass<*>
    get() = when (this) {
        is KClass<*> -> this
        is KTypeParameter -> {
            val parameterUpperBounds = upperBounds
            // First try to find a class-bound, then resort to defaulting to the first upper bound (even if interface-bound)
            val nonInterfaceUpperBound = parameterUpperBounds
                .firstOrNull {
                    // This cast assumes each bound is a KTypeImpl; any other KType implementation
                    // throws ClassCastException.
                    val declarationDescriptor =
                        (it as KTypeImpl).type.constructor.declarationDescriptor
                    // Declarations that are not e_2 fail this cast and are never chosen here.
                    val classDescriptor = declarationDescriptor as? ClassDescriptor
                    classDescriptor != null &&
                            classDescriptor.kind != ClassKind.INTERFACE &&
                            classDescriptor.kind != ClassKind.ANNOTATION_CLASS
                }

            // Bounds (Comparable, Number) pick Number; bounds (Comparable, Serializable) fall back
            // to Comparable.
            val chosenUpperBound = nonInterfaceUpperBound ?: parameterUpperBounds.firstOrNull()
            // This recurses, so a bound that is itself a type parameter resolves through its own
            // bounds; no bounds gives Any.
            chosenUpperBound?.jvmErasure ?: Any::class // Default to just "Any"
        }
        else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
    }
