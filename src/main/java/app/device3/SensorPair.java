/*
 * Holds two sensor lists, first and second, exactly as given, with plain getters.
 */
package app.device3;

import java.util.List;

public final class SensorPair {
    public final List first;
    public final List second;

    public SensorPair(List first, List second) {
        this.first = first;
        this.second = second;
    }

    public final List getFirst() {
        return this.first;
    }

    public final List getSecond() {
        return this.second;
    }
}
