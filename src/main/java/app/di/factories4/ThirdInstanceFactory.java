package app.di.factories4;

import inject.Factory;

/**
 * Stateless factory: every get returns a new UnsafeExceptionHandler, while create always returns one
 * shared factory.
 */
public final class ThirdInstanceFactory implements Factory<UnsafeExceptionHandler> {

    @Override
    public UnsafeExceptionHandler get() {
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

    public static UnsafeExceptionHandler newInstance() {
        return new UnsafeExceptionHandler();
    }
}
