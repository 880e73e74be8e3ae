/*
 * Wraps a ContentResolver, which ProbeRegistry passes as null when its lookup failed.
 */
package app.device3;

import android.content.ContentResolver;

public final class ResolverWrapper {
    public final ContentResolver resolver;

    public ResolverWrapper(ContentResolver contentResolver) {
        this.resolver = contentResolver;
    }
}
