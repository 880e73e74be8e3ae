/*
 * ProbeResult holding a Boolean, keyed by BooleanOption's value() and the caller's code.
 */
package app.device3;

public final class BooleanProbeTwo extends ProbeResult {
    public BooleanProbeTwo(Boolean bool, ResultCode resultCode) {
        super(BooleanOption.INSTANCE.value(), bool, resultCode);
    }
}
