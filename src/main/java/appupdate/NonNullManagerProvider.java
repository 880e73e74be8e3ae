/*
 * Returns the delegate's result after Checks.checkNotNull, and the delegate must yield an
 * AppUpdateManagerImpl or the cast throws.
 */
package appupdate;

import playcore.Checks;
import playcore.Provider;

public final class NonNullManagerProvider implements Provider {
    public final Provider delegate;
    public NonNullManagerProvider(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        AppUpdateManagerImpl obj = (AppUpdateManagerImpl) this.delegate.get();
        Checks.checkNotNull(obj);
        return obj;
    }
}
