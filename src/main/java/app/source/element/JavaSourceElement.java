/*
 * Kotlin reflection SourceElement that also exposes a non-null JavaElement.
 */
package app.source.element;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

import org.jetbrains.annotations.NotNull;

public interface JavaSourceElement extends SourceElement {
    @NotNull
    public JavaElement getJavaElement();
}
