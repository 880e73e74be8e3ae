/*
 * Builds a CardValidator through its module from a list of CardScheme entries and a
 * ResourceProvider, reading both providers on each get call.
 */
package checkout.di;

import java.util.List;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

import card.CardScheme;

import app.common2.ResourceProvider;

import validation.CardValidator;

public final class CardValidatorProvider implements Factory<CardValidator> {
    public final CardValidatorModule module;
    /**
     * Holds CardScheme entries, the same list type PaymentStateManagerProvider takes, despite the
     * validators name.
     */
    public final Provider<List<? extends CardScheme>> validatorsProvider;
    public final Provider<ResourceProvider> stringsProvider;

    public CardValidatorProvider(CardValidatorModule module, Provider<List<? extends CardScheme>> validatorsProvider, Provider<ResourceProvider> stringsProvider) {
        this.module = module;
        this.validatorsProvider = validatorsProvider;
        this.stringsProvider = stringsProvider;
    }

    @Override // javax.inject.Provider
    public CardValidator get() {
        // Scheme list first, resource provider second, as the module expects.
        return Preconditions.checkNotNullFromProvides(this.module.provideCardValidator(this.validatorsProvider.get(), this.stringsProvider.get()));
    }
}
