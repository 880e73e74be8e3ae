package app.dispatch8;

import com.alvotia.internal.emD;
import com.alvotia.internal.sH_2;
import com.alvotia.internal.uXT;

/**
 * {@link emD} que pasa un {@code uXT} al método estático de {@code sH_2} elegido por {@code kind}.
 */
public final class SensorTask implements emD {
    public final int kind;
    public final sH_2 target;
    public final uXT extra;

    public SensorTask(sH_2 target, uXT extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // The captured uXT is passed unchanged. Kind 0 selects sH_2.Obx and any other value
        // selects sH_2.nMe.
        switch (kind) {
            case 0:
                sH_2.Obx(target, extra);
                break;
            default:
                sH_2.nMe(target, extra);
                break;
        }
    }
}
