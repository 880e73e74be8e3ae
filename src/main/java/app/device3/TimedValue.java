/*
 * Immutable pair of a name and a long value.
 */
package app.device3;

public final class TimedValue {
    public final String name;
    public final long value;

    public TimedValue(String name, long value) {
        this.name = name;
        this.value = value;
    }
}
