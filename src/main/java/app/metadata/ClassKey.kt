/*
 * Wraps a metadata extension class so it can act as a lookup key: two keys are equal when the
 * classes are equal, and a key prints as the Java class name.
 */
package app.metadata

import kotlin.metadata.internal.extensions.KmExtension
import kotlin.reflect.KClass

class ClassKey(private val klass: KClass<out KmExtension>) {
    override fun equals(other: Any?): Boolean =
        other is ClassKey && klass == other.klass

    override fun hashCode(): Int =
        klass.hashCode()

    override fun toString(): String =
        klass.java.name
}
