package app.dispatch8;

import com.alvotia.internal.FYH;
import com.alvotia.internal.emD;
import com.alvotia.internal.LocationProvider;

/**
 * {@link emD} que pasa un texto capturado al método estático de {@code FYH} elegido por
 * {@code kind}.
 */
public final class StringTask implements emD {
    public final int kind;
    public final LocationProvider target;
    public final String text;

    public StringTask(LocationProvider target, String text, int kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void run() {
        // The captured text goes unchanged to a FYH method. Kind 0 picks FYH.nMe and any other
        // value picks FYH.Obx.
        switch (kind) {
            case 0:
                FYH.nMe(target, text);
                break;
            default:
                FYH.Obx(target, text);
                break;
        }
    }
}
