/*
 * Dependency-injection factory that builds an ErrorWhitelistChecker from a custom check, a default
 * check, a WhitelistedErrorLogger and an AppConfig2. The four providers are held in fields. Each
 * get call pulls one value from each provider in declaration order and passes them to newInstance,
 * which calls the constructor. create only wraps the constructor. newInstance can be called
 * directly when the four dependencies are already at hand.
 */
package app.di.factories4;

import inject.Factory;
import inject.Provider;

import app.config2.AppConfig2;
import app.errorhandling.WhitelistedErrorLogger;

public final class CompositeFactory implements Factory<ErrorWhitelistChecker> {
    public final Provider<CustomWhitelistedErrorCheck> firstProvider;

    public final Provider<DefaultWhitelistedErrorCheck> secondProvider;

    public final Provider<WhitelistedErrorLogger> thirdProvider;

    public final Provider<AppConfig2> fourthProvider;

    @Override
    public ErrorWhitelistChecker get() {
        // Providers are asked on every call, so whether the dependencies are shared between
        // checkers depends on how each provider scopes them.
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }

    public CompositeFactory(Provider<CustomWhitelistedErrorCheck> firstProvider,
            Provider<DefaultWhitelistedErrorCheck> secondProvider,
            Provider<WhitelistedErrorLogger> thirdProvider,
            Provider<AppConfig2> fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    public static CompositeFactory create(Provider<CustomWhitelistedErrorCheck> firstProvider,
            Provider<DefaultWhitelistedErrorCheck> secondProvider,
            Provider<WhitelistedErrorLogger> thirdProvider, Provider<AppConfig2> fourthProvider) {
        return new CompositeFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    /**
     * Argument order must match the ErrorWhitelistChecker constructor. All four types differ, so a
     * swapped argument fails to compile.
     */
    public static ErrorWhitelistChecker newInstance(CustomWhitelistedErrorCheck firstInstance,
            DefaultWhitelistedErrorCheck secondInstance, WhitelistedErrorLogger thirdInstance,
            AppConfig2 fourthInstance) {
        return new ErrorWhitelistChecker(firstInstance,
                secondInstance,
                thirdInstance,
                fourthInstance);
    }
}
