/*
 * Abstract carrier of an int code; the two-argument constructor ignores its marker.
 */
package app.device3;

public abstract class ResultCode {
    public final int code;

    public ResultCode(int code) {
        this.code = code;
    }

    public ResultCode(int code, int marker) {
        this(code);
    }
}
