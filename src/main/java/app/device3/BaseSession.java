/*
 * Abstract base whose int-marker constructor just delegates to the no-argument one.
 */
package app.device3;

public abstract class BaseSession {
    public BaseSession() {
    }

    public BaseSession(int marker) {
        this();
    }
}
