package jvm.metadata

/**
 * Represents a signature of a JVM field or a method.
 */
public sealed class MemberSignature
