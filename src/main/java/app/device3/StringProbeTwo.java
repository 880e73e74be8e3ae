/*
 * ProbeResult holding a String, keyed by StringOptionTwo's value() and the caller's code.
 */
package app.device3;

public final class StringProbeTwo extends ProbeResult {
    public StringProbeTwo(String str, ResultCode resultCode) {
        super(StringOptionTwo.INSTANCE.value(), str, resultCode);
    }
}
