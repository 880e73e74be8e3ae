/*
 * Builds a CardNumberStyle from design tokens and a ResourceProvider through its module, reading
 * both providers afresh on every get call.
 */
package checkout.di;

import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

import app.common2.ResourceProvider;

import cardstyle.CardNumberStyle;

public final class CardNumberStyleProvider implements Factory<CardNumberStyle> {
    public final CardNumberStyleModule module;
    public final Provider<DesignTokens> designTokensProvider;
    /**
     * Supplies a ResourceProvider, though the field is named for strings.
     */
    public final Provider<ResourceProvider> stringsProvider;

    public CardNumberStyleProvider(CardNumberStyleModule module, Provider<DesignTokens> designTokensProvider, Provider<ResourceProvider> stringsProvider) {
        this.module = module;
        this.designTokensProvider = designTokensProvider;
        this.stringsProvider = stringsProvider;
    }

    @Override // javax.inject.Provider
    public CardNumberStyle get() {
        // The module result passes through checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(this.module.provideCardNumberStyle(this.designTokensProvider.get(), this.stringsProvider.get()));
    }
}
