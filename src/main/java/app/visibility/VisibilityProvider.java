package app.visibility;

public interface VisibilityProvider {

    /**
     * True when the owner should currently be shown.
     */
    boolean getShouldShow();
}
