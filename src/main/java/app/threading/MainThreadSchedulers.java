/*
 * Provides an RxJava Scheduler for Android's main looper. At class load, mainThreadScheduler is
 * set once through RxAndroidPlugins.initMainThreadScheduler, whose Callable returns
 * Holder.scheduler. mainThread then passes that scheduler through onMainThreadScheduler on each
 * call, so any hook installed in RxAndroidPlugins can replace it.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MainThreadSchedulers {
    public static final Scheduler mainThreadScheduler = RxAndroidPlugins.initMainThreadScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() throws Exception {
            return MainThreadSchedulers.Holder.scheduler;
        }
    });

    public static Scheduler mainThread() {
        return RxAndroidPlugins.onMainThreadScheduler(mainThreadScheduler);
    }

    // Lazily creates the scheduler bound to the main looper.
    public static final class Holder {
        public static final Scheduler scheduler = AndroidSchedulers.from(Looper.getMainLooper());
    }
}
