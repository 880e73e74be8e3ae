/*
 * Builds AskFilePermission objects from three injected providers. get pulls one value from each
 * provider, in field order, and hands them to newInstance, which calls the constructor. create is
 * a static way to build the factory itself. Each get call asks the providers again, so whether the
 * parts are shared is up to those providers.
 */
package app.filedownload;

import inject.Factory;
import inject.Provider;

import app.localization2.LocaleStringProvider;
import app.permission2.PermissionRequester;

public final class PresenterFactory implements Factory<AskFilePermission> {
    /**
     * Its value becomes the shouldAskFilePermission constructor argument.
     */
    public final Provider<SuspendBooleanProvider> firstProvider;
    public final Provider<PermissionRequester> secondProvider;
    public final Provider<LocaleStringProvider> thirdProvider;

    public PresenterFactory(
            Provider<SuspendBooleanProvider> firstProvider,
            Provider<PermissionRequester> secondProvider,
            Provider<LocaleStringProvider> thirdProvider
    ) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public AskFilePermission get() {
        // If a provider throws, construction stops before AskFilePermission is made.
        return newInstance(
            firstProvider.get(),
            secondProvider.get(),
            thirdProvider.get()
        );
    }

    public static PresenterFactory create(
            Provider<SuspendBooleanProvider> first,
            Provider<PermissionRequester> second,
            Provider<LocaleStringProvider> third
    ) {
        return new PresenterFactory(first, second, third);
    }

    public static AskFilePermission newInstance(
            SuspendBooleanProvider shouldAskFilePermission,
            PermissionRequester resolvingPermissionChecker,
            LocaleStringProvider stringProvider
    ) {
        return new AskFilePermission(shouldAskFilePermission, resolvingPermissionChecker, stringProvider);
    }
}
