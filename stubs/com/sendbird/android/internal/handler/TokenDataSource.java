// Stand-in for the Sendbird SDK's TokenDataSource (the SDK is not served by any registry): where a
// change-log request reads the token it continues from, or the timestamp it starts at without one.
package com.sendbird.android.internal.handler;

import org.jetbrains.annotations.Nullable;

public interface TokenDataSource {
    @Nullable
    String getToken();

    void invalidateToken();

    long getDefaultTimestamp();
}
