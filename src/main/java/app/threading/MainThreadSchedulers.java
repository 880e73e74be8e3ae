package app.threading;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

import plugins.SchedulerPlugins;

public final class MainThreadSchedulers {
    /**
     * The Callable defers touching Holder, so the Handler is built only when call() runs, not when
     * this class loads.
     */
    public static final Scheduler mainThreadScheduler = SchedulerPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() throws Exception {
            return MainThreadSchedulers.Holder.scheduler;
        }
    });

    /**
     * Routes through SchedulerPlugins on every call rather than returning the field directly.
     */
    public static Scheduler mainThread() {
        return SchedulerPlugins.onMainThreadScheduler(mainThreadScheduler);
    }

    // Lazily creates the scheduler bound to the main looper.
    public static final class Holder {
        public static final HandlerScheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }
}
