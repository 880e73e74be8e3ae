/*
 * Abstract holder of a Throwable; the marker constructor ignores its int argument.
 */
package app.device3;

public abstract class BaseFailure {
    public final Throwable error;

    public BaseFailure(Throwable error) {
        this.error = error;
    }

    public BaseFailure(Throwable error, int marker) {
        this(error);
    }
}
