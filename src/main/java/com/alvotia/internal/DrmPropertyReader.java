/*
 * Reads one string property from a MediaDrm session for the fixed scheme UUID. The caller passes a
 * function that extracts the property from the session. A failure while creating the session or
 * reading the property gives null. The session is released afterwards, and errors during release
 * are ignored.
 */
package com.alvotia.internal;

import android.media.MediaDrm;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class DrmPropertyReader
{
    // Widevine DRM scheme
    public static final UUID DRM_UUID;

    static
    {
        DRM_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);
    }

    public static String readDrmProperty(
            final Function1 propertyReader)
    {
        // Declared outside the try so the release step can still reach a session that was created
        // before the read failed.
        MediaDrm mediaDrm = null;
        String property;

        try
        {
            mediaDrm = new MediaDrm(DRM_UUID);
            property = (String) propertyReader.invoke(mediaDrm);
        }
        catch (Throwable throwable)
        {
            property = null;
        }

        try
        {
            if (OsVersionChecker.isAtLeast(OsVersionChecker.INSTANCE, 28, 0, 2))
            {
                if (mediaDrm != null)
                {
                    mediaDrm.release();
                }
            }
            else if (mediaDrm != null)
            {
                mediaDrm.release();
            }
        }
        catch (Throwable throwable)
        {
            // Release failures are ignored.
        }

        return property;
    }
}
