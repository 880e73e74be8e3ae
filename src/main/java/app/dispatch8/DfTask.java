package app.dispatch8;

import com.alvotia.internal.GIZ;
import com.alvotia.internal.YMk;
import com.alvotia.internal.emD;
import com.alvotia.internal.szu;
import com.alvotia.internal.xDf;

/**
 * {@link emD} de dos variantes que pasa un {@code xDf} y un {@code YMk} a {@code GIZ.nMe} o a
 * {@code szu.nMe}.
 */
public final class DfTask implements emD {
    public final int kind;
    public final xDf target;
    public final YMk other;

    public DfTask(xDf target, YMk other, int kind) {
        this.kind = kind;
        this.target = target;
        this.other = other;
    }

    @Override
    public final void run() {
        // Both variants receive the same two captured objects in the same order; only the callee
        // changes: GIZ.nMe for 0, szu.nMe otherwise.
        switch (kind) {
            case 0:
                GIZ.nMe(target, other);
                break;
            default:
                szu.nMe(target, other);
                break;
        }
    }
}
