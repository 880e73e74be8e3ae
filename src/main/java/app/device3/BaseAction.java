/*
 * Abstract base whose int-marker constructor just delegates to the no-argument one.
 */
package app.device3;

public abstract class BaseAction {
    public BaseAction() {
    }

    public BaseAction(int marker) {
        this();
    }
}
