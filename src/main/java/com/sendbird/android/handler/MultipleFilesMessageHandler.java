/*
 * Callback that receives a message with multiple files and a possible error, both of them
 * nullable.
 */
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.message.MultipleFilesMessage;

import org.jetbrains.annotations.Nullable;

public interface MultipleFilesMessageHandler {
    void onResult(@Nullable MultipleFilesMessage message, @Nullable SendbirdException e);
}
