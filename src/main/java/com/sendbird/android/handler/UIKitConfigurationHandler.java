/*
 * Callback that receives a UI kit configuration and a possible error, both of them nullable.
 */
package com.sendbird.android.handler;

import com.sendbird.android.config.UIKitConfiguration;
import com.sendbird.android.exception.SendbirdException;

import org.jetbrains.annotations.Nullable;

public interface UIKitConfigurationHandler {
    void onResult(@Nullable UIKitConfiguration result, @Nullable SendbirdException e);
}
