/*
 * Lists app screens, each tied to a fixed screenName string that getScreenName returns.
 */
package app.screens3;

import org.jetbrains.annotations.NotNull;

public enum Screen2 {
    SPLASH("s_app_launch_screen"),
    CHECK_EXIST("s_login_screen"),
    OTP("otp_screen"),
    REGISTER("s_sign_up_screen"),
    BOOKING_FLOW("s_booking_flow"),
    PROFILE("s_profile_flow"),
    HOME("s_home_screen");

    private static final kotlin.enums.EnumEntries entries;
    private final String screenName;
    static {
        // Enum constants are constructed before this block runs, so values() already holds all
        // seven, and entries is filled once with them.
        entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    Screen2(String screenName) {
        this.screenName = screenName;
    }

    @NotNull
    public static kotlin.enums.EnumEntries<Screen2> getEntries() {
        return Screen2.entries;
    }

    @NotNull
    public final String getScreenName() {
        return this.screenName;
    }
}
