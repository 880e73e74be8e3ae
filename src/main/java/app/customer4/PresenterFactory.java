package app.customer4;

import inject.Factory;
import inject.Preconditions;

import com.uber.rib.core.EmptyPresenter;

public final class PresenterFactory implements Factory<EmptyPresenter> {

    /**
     * The holder class yields one shared, stateless factory, created on the first create().
     */
    public static final class InstanceHolder {
        public static final PresenterFactory INSTANCE = new PresenterFactory();
    }

    @Override
    public EmptyPresenter get() {
        return presenter();
    }

    public static PresenterFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EmptyPresenter presenter() {
        // Each call asks the module again and throws if it returns null.
        return Preconditions.checkNotNullFromProvides(LoggedOutBuilder.LoggedOutModule.presenter());
    }
}
