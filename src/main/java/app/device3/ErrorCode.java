/*
 * Shared ResultCode instance whose code is -3.
 */
package app.device3;

public final class ErrorCode extends ResultCode {
    public static final ErrorCode INSTANCE = new ErrorCode();

    public ErrorCode() {
        super(-3, 0);
    }
}
