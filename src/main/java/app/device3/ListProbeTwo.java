/*
 * ProbeResult holding a list, keyed by DeviceIdProbe's value(), always with DefaultOption.
 */
package app.device3;

import java.util.ArrayList;

public final class ListProbeTwo extends ProbeResult {
    public ListProbeTwo(ArrayList arrayList) {
        super(DeviceIdProbe.INSTANCE.value(), arrayList, DefaultOption.INSTANCE);
    }
}
