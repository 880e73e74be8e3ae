/*
 * ProbeResult holding a Boolean, keyed by BatteryHealthProbe's value() and the caller's code.
 */
package app.device3;

public final class BooleanProbe extends ProbeResult {
    public BooleanProbe(Boolean bool, ResultCode resultCode) {
        super(BatteryHealthProbe.INSTANCE.value(), bool, resultCode);
    }
}
