/*
 * Converts the internal deserialization member signatures into the public MethodSignature and
 * FieldSignature types by copying the name and descriptor.
 */
package jvm.metadata

public fun kotlin.metadata.internal.metadata.jvm.deserialization.JvmMemberSignature.Method.wrapAsPublic(): MethodSignature = MethodSignature(name, desc)

public fun kotlin.metadata.internal.metadata.jvm.deserialization.JvmMemberSignature.Field.wrapAsPublic(): FieldSignature = FieldSignature(name, desc)
