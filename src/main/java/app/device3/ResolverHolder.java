/*
 * Keeps one ContentResolver reference, exactly as passed by the caller.
 */
package app.device3;

import android.content.ContentResolver;

public final class ResolverHolder {
    public final ContentResolver resolver;

    public ResolverHolder(ContentResolver contentResolver) {
        this.resolver = contentResolver;
    }
}
