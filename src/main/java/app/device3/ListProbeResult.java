/*
 * ProbeResult holding a list, keyed by SensorListProbe's value(), always with DefaultOption.
 */
package app.device3;

import java.util.ArrayList;

public final class ListProbeResult extends ProbeResult {
    public ListProbeResult(ArrayList arrayList) {
        super(SensorListProbe.INSTANCE.value(), arrayList, DefaultOption.INSTANCE);
    }
}
