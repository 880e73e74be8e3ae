/*
 * Callback that receives a feedback result and a possible error, both of them nullable.
 */
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.message.Feedback;

import org.jetbrains.annotations.Nullable;

public interface FeedbackHandler {
    void onResult(@Nullable Feedback feedback, @Nullable SendbirdException e);
}
