/*
 * Reads and sets the reflective access flag of a Kotlin callable by mapping it to the Java members
 * behind it. The isAccessible getter is true only when every present backing member is accessible,
 * and setAccessible writes the flag to each present member. Both branch on the callable kind and
 * test KMutableProperty before KProperty, because a mutable property also matches KProperty. Any
 * other kind of callable throws UnsupportedOperationException.
 */
package app.reflect.jvm

import kotlin.reflect.KCallable
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty
import kotlin.reflect.KProperty

import kotlin.reflect.jvm.internal.asKCallableImpl

import java.lang.reflect.AccessibleObject

/**
 * `true` if every underlying Java member of this callable reference (field, accessors, method,
 * default-arguments stub, constructor) is either absent or accessible via reflection.
 * Throws [UnsupportedOperationException] for a callable of an unknown kind.
 */
val KCallable<*>.isAccessible: Boolean
    get() = when (this) {
        is KMutableProperty<*> -> (javaField == null || javaField!!.isAccessible) &&
                (javaGetter == null || javaGetter!!.isAccessible) &&
                (javaSetter == null || javaSetter!!.isAccessible)
        is KProperty<*> -> (javaField == null || javaField!!.isAccessible) &&
                (javaGetter == null || javaGetter!!.isAccessible)
        is KProperty.Getter<*> -> (property.javaField == null || property.javaField!!.isAccessible) &&
                (javaMethod == null || javaMethod!!.isAccessible)
        is KMutableProperty.Setter<*> -> (property.javaField == null || property.javaField!!.isAccessible) &&
                (javaMethod == null || javaMethod!!.isAccessible)
        is KFunction<*> -> (javaMethod == null || javaMethod!!.isAccessible) &&
                (asKCallableImpl()?.defaultCaller?.member as? AccessibleObject)
                    ?.isAccessible != false &&
                (javaConstructor == null || javaConstructor!!.isAccessible)
        else -> throw UnsupportedOperationException("Unknown callable: $this (${this@isAccessible.javaClass})")
    }

/**
 * Absent members, such as the field of a property without a backing field, are skipped through the
 * safe calls.
 */
internal fun KCallable<*>.setAccessible(accessible: Boolean) {
    when (this) {
        is KMutableProperty<*> -> {
            javaField?.isAccessible = accessible
            javaGetter?.isAccessible = accessible
            javaSetter?.isAccessible = accessible
        }
        is KProperty<*> -> {
            javaField?.isAccessible = accessible
            javaGetter?.isAccessible = accessible
        }
        is KProperty.Getter<*> -> {
            // An accessor has no field of its own, so the field of its owning property is changed
            // together with the accessor method.
            property.javaField?.isAccessible = accessible
            javaMethod?.isAccessible = accessible
        }
        is KMutableProperty.Setter<*> -> {
            property.javaField?.isAccessible = accessible
            javaMethod?.isAccessible = accessible
        }
        is KFunction<*> -> {
            // Besides the method, the default-arguments member taken from the internal callable
            // implementation is changed.
            javaMethod?.isAccessible = accessible
            (this.asKCallableImpl()?.defaultCaller?.member as? AccessibleObject)
                ?.isAccessible = true // the default-arguments stub is always made accessible
            // For a constructor reference, javaMethod is null and javaConstructor holds the
            // member; for an ordinary function it is the other way round.
            javaConstructor?.isAccessible = accessible
        }
        else -> throw UnsupportedOperationException("Unknown callable: $this (${this@setAccessible.javaClass})")
    }
}
