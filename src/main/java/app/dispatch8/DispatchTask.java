package app.dispatch8;

import android.content.Context;

import com.alvotia.internal.GIZ;
import com.alvotia.internal.PTA;
import com.alvotia.internal.bdE;
import com.alvotia.internal.emD;
import com.alvotia.internal.ppQ;
import com.alvotia.internal.ResultHandler2;
import com.alvotia.internal.DeferredTask;
import com.alvotia.internal.xDf;
import com.alvotia.internal.xgR;
import com.alvotia.internal.PortProbeTask;
import com.alvotia.internal.y0_2;
import com.alvotia.internal.y2F;
import com.alvotia.internal.yZI;
import com.alvotia.internal.AuthCallback;
import com.alvotia.internal.zA_2;
import com.sendbird.android.internal.NetworkReceiver;
import com.sendbird.android.internal.utils.TimeoutScheduler;

/**
 * {@link emD} de una sola pasada que delega en un método estático según {@code kind}, con dos
 * objetos capturados que se convierten al tipo esperado por cada variante. Como
 * {@link TimeoutScheduler.TimeoutEventHandler} notifica a {@code NetworkReceiver} con el contexto
 * capturado.
 */
public final class DispatchTask implements emD, TimeoutScheduler.TimeoutEventHandler {
    public final int kind;

    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * This constructor fixes kind at 7, which run() handles in its default branch. The parameters
     * are stored swapped: the handler goes in first and the context in second.
     */
    public DispatchTask(zA_2 context, ResultHandler2 handler) {
        this.kind = 7;
        this.first = handler;
        this.second = context;
    }

    @Override
    public final void onTimeout(Object data) {
        // Casts first and second to NetworkReceiver and Context whatever kind is, so it works only
        // on an instance built with those types.
        NetworkReceiver.a((NetworkReceiver) first, (Context) second);
    }

    @Override
    public void run() {
        // Each case casts first and second to the types its callee expects, so a kind built with
        // other types fails with ClassCastException. Any kind outside 0–6, such as 7, reaches
        // zA_2.nMe with second passed before first.
        switch (kind) {
            case 0:
                DeferredTask.resolveState((ResultHandler2) first, (DeferredTask) second);
                break;
            case 6:
                yZI.nMe((bdE) first, (PTA) second);
                break;
            case 1:
                xDf.nMe((xDf) first, (ppQ) second);
                break;
            case 2:
                xgR.nMe((xgR) first, (AuthCallback) second);
                break;
            case 3:
                PortProbeTask.reportPortStatus((ResultHandler2) first, (PortProbeTask) second);
                break;
            case 4:
                y0_2.nMe((ResultHandler2) first, (y0_2) second);
                break;
            case 5:
                y2F.nMe((y2F) first, (GIZ) second);
                break;
            default:
                zA_2.nMe((zA_2) second, (ResultHandler2) first);
                break;
        }
    }
}
