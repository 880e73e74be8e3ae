package app.dispatch8;

import com.alvotia.internal.D2M;
import com.alvotia.internal.ISZ;
import com.alvotia.internal.UMK;
import com.alvotia.internal.DailyTaskScheduler;
import com.alvotia.internal.a9_2;
import com.alvotia.internal.emD;
import com.alvotia.internal.ppQ;
import com.alvotia.internal.qsK;
import com.alvotia.internal.sj3;
import com.alvotia.internal.v3_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link v3_2} y {@link emD} que delega en métodos estáticos existentes. {@link #run()} elige el
 * destino según {@code kind}; {@link #nMe(boolean, List)} siempre delega en {@code D2M.nMe}.
 */
public final class MultiTask implements v3_2, emD {
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 0 fits only nMe(boolean, List). run() has no case 0, so its default branch would cast
     * fourth, a List here, to a9_2.
     */
    public MultiTask(D2M syncManager, Callbacks.Listener callback, ArrayList successfulResults, List token) {
        this.kind = 0;
        this.first = syncManager;
        this.second = callback;
        this.third = successfulResults;
        this.fourth = token;
    }

    /**
     * Kind 1 stores the event in third and the event models in fourth, the reverse of the
     * parameter order.
     */
    public MultiTask(UMK syncer, String bypassHit, List eventModels, sj3 event) {
        this.kind = 1;
        this.first = syncer;
        this.second = bypassHit;
        this.third = event;
        this.fourth = eventModels;
    }

    /**
     * Kind 4 keeps the callback in second and the handler in fourth, which is the layout run()
     * reads.
     */
    public MultiTask(DailyTaskScheduler target, JSONObject json, a9_2 handler, Callbacks.Listener callback) {
        this.kind = 4;
        this.first = target;
        this.third = json;
        this.fourth = handler;
        this.second = callback;
    }

    /**
     * Kind 3 keeps an untyped target that is handed to ppQ.nMe as is.
     */
    public MultiTask(Object target, ISZ request, Callbacks.Listener callback, Callbacks.Listener otherCallback) {
        this.kind = 3;
        this.first = target;
        this.third = request;
        this.second = callback;
        this.fourth = otherCallback;
    }

    /**
     * Kind 2 puts the listener in first and the syncer in second, whereas kind 1 keeps the UMK in
     * first.
     */
    public MultiTask(List eventModels, v3_2 listener, UMK syncer, sj3 event) {
        this.kind = 2;
        this.fourth = eventModels;
        this.first = listener;
        this.second = syncer;
        this.third = event;
    }

    @Override
    public void nMe(boolean success, List failedRequests) {
        // Reads the fields with kind 0's layout whatever kind is, so only a kind 0 instance has
        // matching types here. Others fail on the casts.
        MultiTask mh = this;
        D2M sm = (D2M) mh.first;
        Callbacks.Listener cb = (Callbacks.Listener) mh.second;
        ArrayList successful = (ArrayList) mh.third;
        List token = (List) mh.fourth;
        D2M.nMe(sm, cb, successful, token, success, failedRequests);
    }

    @Override
    public void run() throws JSONException {
        // Case 4 shares the default branch, so any unmatched kind, including 0, is handled as kind
        // 4.
        switch (kind) {
            case 1:
                UMK.nMe((UMK) first, (String) second,
                        (List) fourth, (sj3) third);
                break;
            case 2:
                UMK s = (UMK) second;
                UMK.nMe((List) fourth, (v3_2) first, s, (sj3) third);
                break;
            case 3:
                ppQ.nMe(first, (ISZ) third, (Callbacks.Listener) second, (Callbacks.Listener) fourth);
                break;
            case 4:
            default:
                Callbacks.Listener cb = (Callbacks.Listener) second;
                a9_2 cfg = (a9_2) fourth;
                qsK.nMe(
                        (DailyTaskScheduler) first,
                        (JSONObject) third,
                        cfg,
                        cb);
                break;
        }
    }
}
