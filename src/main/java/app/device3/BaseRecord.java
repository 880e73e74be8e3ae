/*
 * Abstract base whose int-marker constructor just delegates to the no-argument one.
 */
package app.device3;

public abstract class BaseRecord {
    public BaseRecord() {
    }

    public BaseRecord(int marker) {
        this();
    }
}
