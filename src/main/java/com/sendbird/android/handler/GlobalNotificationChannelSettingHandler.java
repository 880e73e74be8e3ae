/*
 * Callback that receives a global notification channel setting and a possible error, both of them
 * nullable.
 */
package com.sendbird.android.handler;

import com.sendbird.android.channel.GlobalNotificationChannelSetting;
import com.sendbird.android.exception.SendbirdException;

import org.jetbrains.annotations.Nullable;

public interface GlobalNotificationChannelSettingHandler {
    void onResult(@Nullable GlobalNotificationChannelSetting result, @Nullable SendbirdException e);
}
