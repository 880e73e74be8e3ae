package app.di.factories4;

import inject.Factory;

/**
 * Stateless factory: every get returns a new AddMoneyListener, while create always returns one
 * shared factory.
 */
public final class ThirdInstanceFactory implements Factory<AddMoneyListener> {

    @Override
    public AddMoneyListener get() {
        return newInstance();
    }

    /**
     * Holder class defers building the shared factory until create first runs; class
     * initialization makes it thread-safe.
     */
    public static final class ThirdInstanceHolder {
        public static final ThirdInstanceFactory INSTANCE = new ThirdInstanceFactory();
    }

    public static ThirdInstanceFactory create() {
        return ThirdInstanceHolder.INSTANCE;
    }

    public static AddMoneyListener newInstance() {
        return new AddMoneyListener();
    }
}
