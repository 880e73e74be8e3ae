/*
 * Turns raw bytes into output bytes by running a ByteCodec inside Catching, then inflating the
 * codec's bytes when its result is flagged compressed. Two results are chained: the inner one from
 * the codec, the outer one after optional inflation, and the outer one is unwrapped to the
 * returned array.
 */
package app.device3;

import kotlin.NotImplementedError;
import kotlin.NoWhenBranchMatchedException;

public final class ByteTransformer implements ByteTransform {
    public final ByteSource helper;
    public final ByteCodec codec;

    public ByteTransformer(ByteSource helper) {
        this.helper = helper;
        this.codec = new ByteCodec();
    }

    // Runs the codec, inflating its output when marked compressed; any failure yields an empty array.
    @Override
    public final byte[] encode(byte[] raw) {
        Object value;
        BaseAction outerResult;
        // The codec outcome arrives as a BaseAction; only its Success and Failure subtypes are
        // handled, and any other subtype throws NoWhenBranchMatchedException.
        BaseAction innerResult = Result.ensureSuccess(Catching.run(new CodecEncodeTask(raw, this.codec)));
        if (innerResult instanceof Success) {
            ByteArrayResult bytes = (ByteArrayResult) ((Success) innerResult).value;
            if (!bytes.compressed) {
                outerResult = new Success(bytes.bytes);
            } else {
                outerResult = Catching.run(new InflateBytes(bytes.bytes));
            }
        } else if (innerResult instanceof Failure) {
            // A codec failure skips inflation and goes straight to the final unwrap.
            outerResult = innerResult;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        if (outerResult instanceof Success) {
            value = ((Success) outerResult).value;
        } else if (outerResult instanceof Failure) {
            Throwable th = (Throwable) ((Failure) outerResult).error;
            // Failures map to a zero-length array, so the caller always gets a non-null array.
            value = new byte[0];
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return (byte[]) value;
    }

    @Override
    public final byte[] decode(byte[] encoded) {
        throw new NotImplementedError(null, 1, null);
    }
}
