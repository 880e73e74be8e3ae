package app.device3

import android.media.MediaDrm
import android.os.Build
import com.alvotia.internal.ByteFormatter
import java.security.MessageDigest
import java.util.UUID

object DeviceIdProvider {

    @Suppress("DEPRECATION")
    fun computeDeviceId(): String {
        val wvUuid = UUID(-1301668207276963122L, -6645017420763422227L)
        // A scheme the device cannot handle throws here, so no id is returned.
        val mediaDrm = MediaDrm(wvUuid)
        val widevineId = try {
            mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
        } finally {
            // Both branches release the same way, so the result never varies by SDK level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                mediaDrm.release()
            } else {
                mediaDrm.release()
            }
        }
        // The digest is always 32 bytes, whatever the id length, so output length depends only on
        // ByteFormatter.
        val sha256 = MessageDigest.getInstance("SHA-256")
        val widevineIdHash = sha256.run {
            update(widevineId)

            digest()
        }

        return widevineIdHash.joinToString(separator = "", transform = ByteFormatter)
    }
}
