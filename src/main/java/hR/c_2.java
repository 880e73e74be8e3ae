/*
 * Adds no members to Kotlin reflection's ClassDescriptor.
 */
package hR;

public interface c_2 extends kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor {
}
