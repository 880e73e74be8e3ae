/*
 * Callback for a notification template list: it also gets a cache-loading flag, a nullable updated
 * token and a nullable error.
 */
package com.sendbird.android.handler;

import com.sendbird.android.channel.NotificationTemplateList;
import com.sendbird.android.exception.SendbirdException;

import org.jetbrains.annotations.Nullable;

public interface NotificationTemplateListHandler {
    void onResult(@Nullable NotificationTemplateList result, boolean isLoadingCache, @Nullable String updatedToken, @Nullable SendbirdException e);
}
