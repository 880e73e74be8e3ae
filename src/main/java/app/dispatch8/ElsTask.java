package app.dispatch8;

import com.alvotia.internal.NYv;
import com.alvotia.internal.els;
import com.alvotia.internal.emD;

/**
 * {@link emD} que pasa un {@link NYv} al método estático de {@code els} elegido por {@code kind}.
 */
public final class ElsTask implements emD {
    public final int kind;
    public final els first;
    public final NYv second;

    public ElsTask(els first, NYv second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Both branches pass first, then second. Kind 0 selects els.Obx and any other value
        // selects els.nMe.
        switch (kind) {
            case 0:
                els.Obx(first, second);
                break;
            default:
                els.nMe(first, second);
                break;
        }
    }
}
