/*
 * Combines the app-version key with the night-mode bits of the current configuration, so cached
 * images differ between light and dark mode. Equality, hashing and the disk-cache digest all use
 * both parts, which keeps them consistent with each other.
 */
package app.signature;

import com.bumptech.glide.util.Util;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class UiModeSignature implements Key {
    public final int uiMode;
    public final Key signature;

    public UiModeSignature(int uiMode, Key signature) {
        this.uiMode = uiMode;
        this.signature = signature;
    }

    @NonNull
    public static Key obtain(@NonNull Context context) {
        Key signature = AppVersionSignature.obtain(context);
        // Only the night-mode bits are kept, so changes to other uiMode bits, such as the mode
        // type, do not change the key.
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeSignature(uiMode, signature);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UiModeSignature) {
            UiModeSignature other = (UiModeSignature) o;
            // Both parts must match, which matches hashCode combining the same two values.
            return uiMode == other.uiMode && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(signature, uiMode);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The version key's digest bytes are written first, followed by the four big-endian bytes
        // of the night mode. The same inputs therefore always produce the same disk key.
        signature.updateDiskCacheKey(messageDigest);
        messageDigest.update(
                ByteBuffer.allocate(4).putInt(uiMode).array());
    }
}
