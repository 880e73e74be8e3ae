package app.calnevik;

import com.uber.rib.core.EmptyPresenter;
import inject.Factory;
import inject.Preconditions;

/**
 * Holds no state. create() always returns the single instance in PresenterHolder, which the JVM
 * initializes on first access.
 */
public final class CalneVikPresenterFactory implements Factory<EmptyPresenter> {

    public static final class PresenterHolder {
        public static final CalneVikPresenterFactory instance = new CalneVikPresenterFactory();
    }

    public static CalneVikPresenterFactory create() {
        return PresenterHolder.instance;
    }

    @Override
    public EmptyPresenter get() {
        // Calls the module on every get(). Sharing within a component comes from the DoubleCheck
        // wrapper.
        return presenter();
    }

    public static EmptyPresenter presenter() {
        return Preconditions.checkNotNullFromProvides(CalneVikContainerBuilder.Module.presenter());
    }
}
