/*
 * Supplies the mapper from TokenDetailsResponse to TokenDetails, the mapper type
 * CardTokenRepositoryProvider passes to the token repository. The static method and get both build
 * a new TokenDetailsResponseToTokenDetailsMapper each time and never read the module.
 */
package checkout.di;

import com.garvatro.components.card.operations.tokenisation.network.model.TokenDetailsResponse;
import com.garvatro.components.interfaces.model.TokenDetails;

import inject.Factory;
import inject.Preconditions;

import mapper.StyleMapper;

import responsemapping.TokenDetailsResponseToTokenDetailsMapper;

public final class TokenDetailsMapperProvider implements Factory {
    public final CardTokenModule module;

    public TokenDetailsMapperProvider(CardTokenModule module) {
        this.module = module;
    }

    public static StyleMapper<TokenDetailsResponse, TokenDetails> provideTokenDetailsResponseToTokenDetails(CardTokenModule module) {
        // The module keeps no state, so the mapper is created directly.
        return Preconditions.checkNotNullFromProvides(new TokenDetailsResponseToTokenDetailsMapper());
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return provideTokenDetailsResponseToTokenDetails(this.module);
    }
}
