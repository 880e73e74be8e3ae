/*
 * Builds a keyed ProbeResult: null with NegativeOneStatus when isUnavailable accepts the resolved
 * value, else the transformed value with DefaultOption.
 */
package app.device3;

import kotlin.jvm.functions.Function1;

public abstract class ProbeFactory {
    public static final ProbeResult createProbeResult(ComputeTask computeTask, String key, Function1 isUnavailable, Function1 transform) {
        if ((Boolean) isUnavailable.invoke(computeTask.resolve())) {
            return new ProbeResult(key, null, NegativeOneStatus.instance);
        }
        // resolve() runs again here, separately from the availability check.
        return new ProbeResult(key, transform.invoke(computeTask.resolve()), DefaultOption.INSTANCE);
    }
}
