package app.source.element;

import descriptors.SourceElement;

import javastructure.JavaElement;

import org.jetbrains.annotations.NotNull;

/**
 * Source element backed by a non-null JavaElement.
 */
public interface JavaSourceElement extends SourceElement {
    @NotNull
    public JavaElement getJavaElement();
}
