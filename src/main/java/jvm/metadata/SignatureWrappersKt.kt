package jvm.metadata

/**
 * Builds a public signature from name and desc without checking either value.
 */
public fun nl.c_2.b_2.wrapAsPublic(): MethodSignature = MethodSignature(name, desc)

public fun nl.c_2.a_2.wrapAsPublic(): FieldSignature = FieldSignature(name, desc)
