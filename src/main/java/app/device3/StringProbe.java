/*
 * ProbeResult holding a String, keyed by FilterMode's value() and the caller's code.
 */
package app.device3;

public final class StringProbe extends ProbeResult {
    public StringProbe(String str, ResultCode resultCode) {
        super(FilterMode.instance.value(), str, resultCode);
    }
}
