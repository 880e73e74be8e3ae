/*
 * ProbeResult holding a String, keyed by NoOpStringOption's value() and the caller's code.
 */
package app.device3;

public final class ProbeTwo extends ProbeResult {
    public ProbeTwo(String str, ResultCode resultCode) {
        super(NoOpStringOption.INSTANCE.value(), str, resultCode);
    }
}
