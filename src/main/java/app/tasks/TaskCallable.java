/*
 * Callable that runs one of several small tasks on an untyped target, chosen by kind, so one class
 * can be handed to any API that takes a Callable. Each branch casts target to the type it expects,
 * so a mismatched pair of target and kind throws ClassCastException when call() runs, not at
 * construction.
 */
package app.tasks;

import app.fileshare.result.OptionKt;

import app.dispatch5.KeyValueStore;
import app.location2.LocationChecker;
import app.provider.ModalRouter;
import app.remoteconfig.Reader2;

import android.content.Context;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.sendbird.android.internal.stats.StatCollectorManager;
import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor;

import heartbeat.HeartbeatHolder;
import heartbeat.HeartbeatStore;

import io.reactivex.Completable;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    // selects which task call() runs on the target
    public final int kind;
    public final Object target;

    public TaskCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0:
                return StatCollectorManager.a((StatCollectorManager) target);
            case 1:
                return ((KeyValueStore) target).get("firebase");
            case 2:
                return ((Reader2) target).read();
            case 3:
                {
                    LocationChecker checker = (LocationChecker) target;
                    return checker.permissionChecker.isGranted(checker.permissionRequest.getPermissions());
                }
            case 4:
                {
                    ModalRouter router = (ModalRouter) target;
                    // An empty modal list completes at once without touching the router. Otherwise
                    // the returned value comes from popModalBackTo.
                    return router.modals.size() > 0 ? router.popModalBackTo(-1) : Completable.complete();
                }
            case 5:
                {
                    LoggedInInteractor.Companion companion = LoggedInInteractor.Companion;
                    return OptionKt.toOption(((LoggedInInteractor) target).getMutableMenuRepo().getLastValue());
                }
            case 6:
                return CrashlyticsCore.b((CrashlyticsCore) target);
            case 7:
                // Uses the application context so the returned preferences are not bound to the
                // target's lifecycle, and MODE_PRIVATE keeps the file to this app.
                return ((Context) target).getApplicationContext()
                        .getSharedPreferences("com.sendbird.uikit.local_preference", Context.MODE_PRIVATE);
            case 8:
                {
                    HeartbeatHolder holder = (HeartbeatHolder) target;
                    // Locks the holder so heartbeat writes from different threads run one at a
                    // time. The timestamp is read inside the lock, and the task returns null.
                    synchronized (holder) {
                        ((HeartbeatStore) holder.storeProvider.get())
                                .storeHeartbeat(System.currentTimeMillis(), holder.userAgentProvider.get().getUserAgent());
                        return null;
                    }
                }
            default:
                // Any kind above 8, or below 0, returns the target itself cast to Completable.
                return (Completable) target;
        }
    }
}
