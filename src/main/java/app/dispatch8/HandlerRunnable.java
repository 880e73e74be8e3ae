package app.dispatch8;

import com.alvotia.internal.ThreadDispatcher;
import com.alvotia.internal.emD;

/**
 * {@link Runnable} que pasa una tarea y su {@code HS_2} al método estático de {@code HS_2}
 * elegido por {@code kind}.
 */
public final class HandlerRunnable implements Runnable {
    public final int kind;
    public final emD task;
    public final ThreadDispatcher handler;

    public HandlerRunnable(emD task, ThreadDispatcher handler, int kind) {
        this.kind = kind;
        this.task = task;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Both HS_2 methods receive the task first and the handler second. Kind 0 picks nMe and
        // any other value picks Obx.
        switch (kind) {
            case 0:
                ThreadDispatcher.runSafely(task, handler);
                break;
            default:
                ThreadDispatcher.runSafelyReporting(task, handler);
                break;
        }
    }
}
