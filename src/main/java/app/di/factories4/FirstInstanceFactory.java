/*
 * Stateless factory for CustomWhitelistedErrorCheck. get builds a new instance on every call,
 * while create hands back one shared factory held in a nested holder class that the JVM
 * initializes on first access.
 */
package app.di.factories4;

import inject.Factory;

public final class FirstInstanceFactory implements Factory<CustomWhitelistedErrorCheck> {

    @Override
    public CustomWhitelistedErrorCheck get() {
        return newInstance();
    }

    public static final class FirstInstanceHolder {
        public static final FirstInstanceFactory INSTANCE = new FirstInstanceFactory();
    }

    public static FirstInstanceFactory create() {
        return FirstInstanceHolder.INSTANCE;
    }

    public static CustomWhitelistedErrorCheck newInstance() {
        return new CustomWhitelistedErrorCheck();
    }
}
