/*
 * ProbeResult holding a list, keyed by NoOpOptionA's value(), always with DefaultOption.
 */
package app.device3;

import java.util.ArrayList;

public final class ListProbeThree extends ProbeResult {
    public ListProbeThree(ArrayList arrayList) {
        super(NoOpOptionA.INSTANCE.value(), arrayList, DefaultOption.INSTANCE);
    }
}
