/*
 * Callback that receives the authenticated user, an error, or both, as nullable values.
 */
package com.sendbird.android.handler;

import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.user.User;

import org.jetbrains.annotations.Nullable;

public interface AuthenticationHandler {
    void onAuthenticated(@Nullable User user, @Nullable SendbirdException e);
}
