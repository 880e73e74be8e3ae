package app.dispatch8;

import com.alvotia.internal.emD;
import com.alvotia.internal.TelephonyMonitor;
import com.alvotia.internal.uXT;

/**
 * {@link emD} que pasa un {@code uXT} al método estático de {@code sH_2} elegido por {@code kind}.
 */
public final class SensorTask implements emD {
    public final int kind;
    public final TelephonyMonitor target;
    public final uXT extra;

    public SensorTask(TelephonyMonitor target, uXT extra, int kind) {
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
                TelephonyMonitor.removeListenerLocked(target, extra);
                break;
            default:
                TelephonyMonitor.addListenerLocked(target, extra);
                break;
        }
    }
}
