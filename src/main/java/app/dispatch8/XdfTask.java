package app.dispatch8;

import com.alvotia.internal.emD;
import com.alvotia.internal.xDf;

/**
 * {@link emD} que delega en el método estático de {@code xDf} elegido por {@code kind}.
 */
public final class XdfTask implements emD {
    public final int kind;
    public final xDf target;

    public XdfTask(xDf target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only 0 and 1 are matched; any other kind calls xDf.nMe.
        switch (kind) {
            case 0:
                xDf.Obx(target);
                break;
            case 1:
                xDf.n(target);
                break;
            default:
                xDf.nMe(target);
                break;
        }
    }
}
