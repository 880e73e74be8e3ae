/*
 * ProbeResult holding a String, keyed by StringOptionThree's value() and the caller's code.
 */
package app.device3;

public final class StringProbeThree extends ProbeResult {
    public StringProbeThree(String str, ResultCode resultCode) {
        super(StringOptionThree.INSTANCE.value(), str, resultCode);
    }
}
