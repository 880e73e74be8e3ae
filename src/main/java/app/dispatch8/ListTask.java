package app.dispatch8;

import com.alvotia.internal.D2M;
import com.alvotia.internal.HY;
import com.alvotia.internal.TM4;
import com.alvotia.internal.VG_2;
import com.alvotia.internal.emD;
import com.alvotia.internal.rDk;
import com.alvotia.internal.sj3;

import java.util.List;

/**
 * {@link emD} de dos variantes con una lista, un indicador y tres objetos capturados: la variante 0
 * delega en {@code D2M.nMe} y la 1 en {@code TM4.nMe}.
 */
public final class ListTask implements emD {
    public final int kind;
    public final List list;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Variant 0 stores its values so run() can pass them in D2M.nMe order: list, callback, flag,
     * syncManager, event.
     */
    public ListTask(List list, Callbacks.Listener callback, boolean synchronous, D2M syncManager, sj3 event) {
        this.kind = 0;
        this.list = list;
        this.first = callback;
        this.flag = synchronous;
        this.second = syncManager;
        this.third = event;
    }

    /**
     * Variant 1 keeps the flag first, because TM4.nMe takes it before the list.
     */
    public ListTask(boolean sensorLink, List list, VG_2 collector, rDk session, HY record) {
        this.kind = 1;
        this.flag = sensorLink;
        this.list = list;
        this.first = collector;
        this.second = session;
        this.third = record;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                D2M.nMe(list, (Callbacks.Listener) first, flag, (D2M) second, (sj3) third);
                break;
            default:
                TM4.nMe(flag, list, (VG_2) first, (rDk) second, (HY) third);
                break;
        }
    }

    /**
     * Declared after run() but assigned in both constructors, so it is always set before run()
     * executes.
     */
    public final boolean flag;
}
