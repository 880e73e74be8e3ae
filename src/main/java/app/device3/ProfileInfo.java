/*
 * Shared INSTANCE of a BaseState subclass, built with argument 0.
 */
package app.device3;

public final class ProfileInfo extends BaseState {
    public static final ProfileInfo INSTANCE = new ProfileInfo();

    public ProfileInfo() {
        super(0);
    }
}
