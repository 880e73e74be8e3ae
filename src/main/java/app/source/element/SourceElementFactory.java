/*
 * Turns a JavaElement into a JavaSourceElement; both are marked NotNull.
 */
package app.source.element;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

import org.jetbrains.annotations.NotNull;

public interface SourceElementFactory {
    @NotNull
    public JavaSourceElement source(@NotNull JavaElement jElement);
}
