/*
 * Builds a cache key from the installed app's version code and caches it per package name for the
 * whole process. A later lookup for the same package returns the stored key without reading
 * package info again.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.bumptech.glide.load.Key;

/** Produces a signature based on the current application version. */
public final class AppVersionSignature {
    /**
     * This static cache is shared by every caller in the process, and its entries are never
     * removed.
     */
    public static final ConcurrentHashMap<String, Key> SIGNATURE_CACHE =
            new ConcurrentHashMap<>();

    @NonNull
    public static Key obtain(@NonNull Context context) {
        String packageName = context.getPackageName();

        Key signature = SIGNATURE_CACHE.get(packageName);
        if (signature == null) {
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0 /*flags*/);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
            }

            // If package info cannot be read, a random UUID is used instead. That key is cached,
            // so it stays fixed until the process restarts and then differs.
            String versionCode = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            signature = new ObjectKey(versionCode);
            // Two threads may both build a key on a miss, but putIfAbsent keeps the first stored
            // one and both return it, so callers always agree.
            Key existing = SIGNATURE_CACHE.putIfAbsent(packageName, signature);
            if (existing != null) {
                signature = existing;
            }
        }
        return signature;
    }
}
