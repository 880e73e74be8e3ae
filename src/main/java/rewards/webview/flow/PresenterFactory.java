package rewards.webview.flow;

import rib.Presenter;
import inject.Factory;
import inject.Preconditions;

/**
 * A {@link Factory} implementation that creates and provides a {@link Presenter}.
 */
public final class PresenterFactory implements Factory<Presenter> {

    @Override
    public Presenter get() {
        return presenter();
    }

    /**
     * Returns the shared instance of this factory.
     *
     * @return the single {@link PresenterFactory}.
     */
    public static PresenterFactory create() {
        // Always returns the same factory. The holder class is loaded, and the instance created,
        // on the first call.
        return SingletonHolder.INSTANCE;
    }

    /**
     * Calls PorterRewardsModule.presenter() anew each time, so reuse depends on the caller. The
     * component wraps this in DoubleCheck. A null result fails here.
     */
    public static Presenter presenter() {
        return Preconditions.checkNotNullFromProvides(RewardsBuilder.PorterRewardsModule.presenter());
    }

    public static final class SingletonHolder {
        public static final PresenterFactory INSTANCE = new PresenterFactory();
    }
}
