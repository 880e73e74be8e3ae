/*
 * Static helpers that each wrap one platform call: opening an image-typed asset descriptor for a
 * URI, making a video thumbnail of a given size from a file, and setting or clearing the
 * notification delegate package.
 */
package androidx.transition;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.util.Size;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class a_2 {

    public static AssetFileDescriptor b(
            final ContentResolver cr, final Uri uri) throws FileNotFoundException {
        // Asks for any image MIME type; the resolver throws FileNotFoundException when no such
        // stream can be opened.
        return cr.openTypedAssetFile(uri, "image/*", null, null);
    }

    public static Bitmap d(
            final File file, final Size thumbnailSize) throws IOException {
        return ThumbnailUtils.createVideoThumbnail(file, thumbnailSize, null);
    }

    public static void h(final NotificationManager nm) {
        nm.setNotificationDelegate("com.google.android.gms");
    }

    public static void n(final NotificationManager nm) {
        // Passing null removes the delegate that h sets.
        nm.setNotificationDelegate(null);
    }
}
