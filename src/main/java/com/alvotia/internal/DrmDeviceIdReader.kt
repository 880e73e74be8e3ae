/*
 * Reads the MediaDrm deviceUniqueId property bytes and returns them as passed through
 * ByteArrayTransformer.transform with the argument 2.
 */
package com.alvotia.internal

import android.media.MediaDrm

internal object DrmDeviceIdReader : Function1<MediaDrm, Any?> {
    override fun invoke(drm: MediaDrm): Any? =
        ByteArrayTransformer.transform(2, drm.getPropertyByteArray("deviceUniqueId"))
}
