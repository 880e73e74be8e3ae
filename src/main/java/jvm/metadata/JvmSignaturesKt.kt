/*
 * Exposes the JVM-specific data of Kotlin metadata nodes (functions, constructors, types and
 * properties) as extension properties. Each one forwards to the node's jvm extension. Every
 * signature-typed property is nullable, so callers must handle an absent signature.
 */
package jvm.metadata

import metadata.annotations.jvm

public val kotlin.metadata.KmFunction.signature: MethodSignature? get() = this.jvm.signature

public val kotlin.metadata.KmConstructor.signature: MethodSignature? get() = this.jvm.signature

public val kotlin.metadata.KmType.annotations: List<kotlin.metadata.KmAnnotation> get() = this.jvm.annotations

public val kotlin.metadata.KmProperty.fieldSignature: FieldSignature? get() = this.jvm.fieldSignature

public val kotlin.metadata.KmProperty.getterSignature: MethodSignature? get() = this.jvm.getterSignature

public val kotlin.metadata.KmProperty.setterSignature: MethodSignature? get() = this.jvm.setterSignature

public val kotlin.metadata.KmProperty.syntheticMethodForAnnotations: MethodSignature? get() = this.jvm.syntheticMethodForAnnotations
