/*
 * Callback that receives one notification template and a possible error, both of them nullable.
 */
package com.sendbird.android.handler;

import com.sendbird.android.channel.NotificationTemplate;
import com.sendbird.android.exception.SendbirdException;

import org.jetbrains.annotations.Nullable;

public interface NotificationTemplateHandler {
    void onResult(@Nullable NotificationTemplate result, @Nullable SendbirdException e);
}
