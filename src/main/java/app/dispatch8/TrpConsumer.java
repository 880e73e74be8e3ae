package app.dispatch8;

import com.alvotia.internal.nTB;
import com.alvotia.internal.trP;
import com.alvotia.internal.zET;

/**
 * {@link zET} que reenvía el valor recibido a {@code trP.nMe}.
 */
public final class TrpConsumer implements zET {
    @Override
    public final void nMe(nTB holder) {
        // Holds no state; the received holder is forwarded as is.
        trP.nMe(holder);
    }
}
