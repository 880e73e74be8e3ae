package app.dispatch8;

import android.content.pm.PackageManager;

import com.alvotia.internal.PackageInspector;
import com.alvotia.internal.xk7;

import java.util.List;

/**
 * {@link PackageManager.OnChecksumsReadyListener} que reenvía las checksums listas a
 * {@code e1_2.nMe} junto con el {@code xk7} capturado.
 */
public final class ChecksumListener implements PackageManager.OnChecksumsReadyListener {
    public final xk7 target;

    public ChecksumListener(xk7 target) {
        this.target = target;
    }

    @Override
    public final void onChecksumsReady(List checksums) {
        // The checksum list goes on unfiltered, together with the captured xk7.
        PackageInspector.Companion.extractChecksum(target, checksums);
    }
}
