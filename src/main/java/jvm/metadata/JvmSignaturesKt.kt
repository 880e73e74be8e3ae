package jvm.metadata

import metadata.annotations.jvm

/**
 * Each property forwards to the jvm extension of its receiver, and a null result passes through
 * unchanged.
 */
public val hl.p_2.signature: MethodSignature? get() = this.jvm.signature

public val hl.h_2.signature: MethodSignature? get() = this.jvm.signature

public val hl.u_2.annotations: List<hl.c_2> get() = this.jvm.annotations

public val hl.s_2.fieldSignature: FieldSignature? get() = this.jvm.fieldSignature

public val hl.s_2.getterSignature: MethodSignature? get() = this.jvm.getterSignature

public val hl.s_2.setterSignature: MethodSignature? get() = this.jvm.setterSignature

public val hl.s_2.syntheticMethodForAnnotations: MethodSignature? get() = this.jvm.syntheticMethodForAnnotations
