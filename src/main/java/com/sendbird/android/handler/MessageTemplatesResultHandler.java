/*
 * Callback that receives a message templates result and a possible error, both of them nullable.
 */
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.template.MessageTemplatesResult;

import org.jetbrains.annotations.Nullable;

public interface MessageTemplatesResultHandler {
    void onResult(@Nullable MessageTemplatesResult result, @Nullable SendbirdException e);
}
