/*
 * Adds to the visibility provider contract a callback that receives whether something should be
 * shown.
 */
package app.visibility;

public interface VisibilityListener extends VisibilityProvider {
    void update(boolean shouldShow);
}
