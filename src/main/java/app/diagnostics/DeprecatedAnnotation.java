/*
 * Annotation base that propagates to overrides only when getForcePropagationToOverrides returns
 * true, which subclasses must opt into.
 */
package app.diagnostics;

public abstract class DeprecatedAnnotation extends AnnotationBase {
    public boolean getForcePropagationToOverrides() {
        return false;
    }

    @Override
    public boolean getPropagatesToOverrides() {
        return getForcePropagationToOverrides();
    }
}
