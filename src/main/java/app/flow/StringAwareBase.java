/*
 * Abstract presenter base that adds string lookup. The provider is fetched from
 * Presenter.Companion on each call rather than stored, and str resolves a StringRes through
 * StringProviderOwner's default implementation.
 */
package app.flow;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

import app.localization2.LocaleStringProvider;
import app.localization2.StringProviderOwner;

public abstract class StringAwareBase<Params, State, VM> implements Presenter<Params, State, VM>, StringProviderOwner {
    @Override
    @NotNull
    public LocaleStringProvider getStringProvider() {
        return Presenter.Companion.getStringProvider();
    }

    @NotNull
    public String str(@NotNull StringRes stringRes) {
        return StringProviderOwner.DefaultImpls.str(this, stringRes);
    }
}
