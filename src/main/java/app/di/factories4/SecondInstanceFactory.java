/*
 * Stateless factory for DefaultWhitelistedErrorCheck. get returns a fresh instance per call
 * through newInstance, and create always returns the single factory stored in the nested holder
 * class, initialized lazily.
 */
package app.di.factories4;

import inject.Factory;

public final class SecondInstanceFactory implements Factory<DefaultWhitelistedErrorCheck> {

    @Override
    public DefaultWhitelistedErrorCheck get() {
        return newInstance();
    }

    public static final class SecondInstanceHolder {
        public static final SecondInstanceFactory INSTANCE = new SecondInstanceFactory();
    }

    public static SecondInstanceFactory create() {
        return SecondInstanceHolder.INSTANCE;
    }

    public static DefaultWhitelistedErrorCheck newInstance() {
        return new DefaultWhitelistedErrorCheck();
    }
}
