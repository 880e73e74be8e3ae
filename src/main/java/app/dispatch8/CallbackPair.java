package app.dispatch8;

import com.alvotia.internal.Jz_2;
import com.alvotia.internal.UMK;
import com.alvotia.internal.sj3;
import com.alvotia.internal.w3W;
import com.alvotia.internal.yar;

import java.util.ArrayList;

/**
 * Implementación compartida de {@link Jz_2} y {@link w3W}: tanto el resultado como el error se
 * reenvían a {@code UMK.nMe} junto con los parámetros capturados.
 */
public final class CallbackPair implements Jz_2, w3W {
    public final UMK owner;
    public final String type;
    public final ArrayList batch;
    public final sj3 callback;

    public CallbackPair(UMK owner, String type, ArrayList batch, sj3 callback) {
        this.owner = owner;
        this.type = type;
        this.batch = batch;
        this.callback = callback;
    }

    /**
     * Success and failure both call a method named UMK.nMe. The static type of the last argument,
     * Object or yar, picks the overload.
     */
    @Override
    public final void onSuccess(Object result) {
        UMK.nMe(owner, type, batch, callback, result);
    }

    /**
     * The same four captured values are passed on failure, so the batch reaches UMK.nMe on either
     * outcome.
     */
    @Override
    public final void nMe(yar error) {
        UMK.nMe(owner, type, batch, callback, error);
    }
}
