/*
 * Pairs data bytes with their error-correction bytes, keeping both arrays as given without
 * copying; the getters return those same arrays.
 */
package app.qrcode;

public final class EncodeResult {

    public final byte[] dataBytes;
    public final byte[] errorCorrectionBytes;

    public EncodeResult(byte[] dataBytes, byte[] errorCorrectionBytes) {
        this.dataBytes = dataBytes;
        this.errorCorrectionBytes = errorCorrectionBytes;
    }

    public byte[] getErrorCorrectionBytes() {
        return errorCorrectionBytes;
    }

    public byte[] getDataBytes() {
        return dataBytes;
    }
}
