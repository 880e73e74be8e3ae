/*
 * Supplies one header value on demand, or null when there is none.
 */
package glide.loader;

import androidx.annotation.Nullable;

public interface HeaderProvider {
    @Nullable
    String buildHeader();
}
