package app.eligibility;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
public final class LocalizedStringProvider implements app.localization2.StringProviderOwner {

    /**
     * Single shared instance. The class holds no state of its own.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.eligibility.LocalizedStringProvider instance = new app.eligibility.LocalizedStringProvider();

    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public app.localization2.LocaleStringProvider getStringProvider() {
        // The shared provider is looked up on every call, so a provider set later is still picked
        // up.
        return app.flow.Presenter.Companion.getStringProvider();
    }

    @org.jetbrains.annotations.NotNull
    public java.lang.String str(@org.jetbrains.annotations.NotNull
    in.porter.kmputils.commons.localization.StringRes str) {
        // Uses the interface's default string lookup.
        return app.localization2.StringProviderOwner.DefaultImpls.str(this, str);
    }
}
