package app.dispatch8;

import com.alvotia.internal.DZ;
import com.alvotia.internal.RE2;

/**
 * {@link Thread.UncaughtExceptionHandler} que enruta la excepción no capturada a {@code DZ} o
 * {@code RE2} según {@code kind}.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final int kind;

    public CrashHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable error) {
        // Kind 0 routes to DZ.nMe; any other value routes to RE2.nMe with the same thread and
        // throwable.
        switch (kind) {
            case 0:
                DZ.nMe(thread, error);
                break;
            default:
                RE2.nMe(thread, error);
                break;
        }
    }
}
