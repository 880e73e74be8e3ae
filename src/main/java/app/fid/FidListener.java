package app.fid;

import androidx.annotation.NonNull;

/**
 * Recibe una notificación cuando cambia el FID.
 */
public interface FidListener {
    /**
     * Receives the new FID, which is declared non-null.
     */
    void onFidChanged(@NonNull String newFid);
}
