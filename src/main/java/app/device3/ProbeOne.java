package app.device3;

/**
 * Keyed by EncodeMode's value(); the caller supplies the status.
 */
public final class ProbeOne extends ProbeResult {
    public ProbeOne(String str, ResultCode resultCode) {
        super(EncodeMode.instance.value(), str, resultCode);
    }
}
