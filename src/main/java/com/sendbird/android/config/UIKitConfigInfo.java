/*
 * Holds the last-updated timestamp of a UI kit configuration, read from and written back to JSON
 * under the same key.
 */
package com.sendbird.android.config;

import com.sendbird.android.internal.utils.JsonObjectExtensionsKt;
import com.google.gson.JsonObject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UIKitConfigInfo {
    private final long lastUpdatedAt;

    public final long getLastUpdatedAt() {
        return this.lastUpdatedAt;
    }

    public UIKitConfigInfo(@Nullable JsonObject info) {
        // A null object or a missing key both give 0.
        this.lastUpdatedAt = info != null ? JsonObjectExtensionsKt.getLongOrDefault(info, "last_updated_at", 0L) : 0L;
    }

    @NotNull
    public final JsonObject toJson$sendbird_release() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("last_updated_at", this.lastUpdatedAt);
        return jsonObject;
    }
}
