/*
 * Holds the given byte array reference directly, without copying it.
 */
package app.device3;

public class PayloadHolder {
    public final byte[] bytes;

    public PayloadHolder(byte[] bytes) {
        this.bytes = bytes;
    }
}
