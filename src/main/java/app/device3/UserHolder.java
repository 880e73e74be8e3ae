/*
 * Keeps one UserManager reference, exactly as passed by the caller.
 */
package app.device3;

import android.os.UserManager;

public final class UserHolder {
    public final UserManager userManager;

    public UserHolder(UserManager userManager) {
        this.userManager = userManager;
    }
}
