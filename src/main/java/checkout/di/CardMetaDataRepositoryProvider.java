/*
 * Builds a CardMetadataSource by asking its module with a network client, a response mapper and a
 * CheckoutLogger. The constructor only stores providers; each get call reads all three from their
 * providers and only then calls the module, so building this factory does not create them.
 */
package checkout.di;

import com.garvatro.components.card.operations.network.model.CardMetaDataResponse;
import com.garvatro.components.interfaces.model.CardMetadata;

import inject.Factory;
import inject.Preconditions;

import javax.inject.Provider;

import app.session.CheckoutLogger;

import mapper.StyleMapper;

import cardmetadata.CardMetadataSource;

import network.NetworkApiClient;

public final class CardMetaDataRepositoryProvider implements Factory<CardMetadataSource> {
    public final CardMetaDataModule module;
    public final Provider<NetworkApiClient> networkClientProvider;
    public final Provider<StyleMapper<CardMetaDataResponse, CardMetadata>> mapperProvider;
    /**
     * Despite the name, this provider supplies the CheckoutLogger.
     */
    public final Provider<CheckoutLogger> configProvider;

    public CardMetaDataRepositoryProvider(CardMetaDataModule module, Provider<NetworkApiClient> networkClientProvider, Provider<StyleMapper<CardMetaDataResponse, CardMetadata>> mapperProvider, Provider<CheckoutLogger> configProvider) {
        this.module = module;
        this.networkClientProvider = networkClientProvider;
        this.mapperProvider = mapperProvider;
        this.configProvider = configProvider;
    }

    @Override // javax.inject.Provider
    public CardMetadataSource get() {
        // Arguments go in client, mapper, logger order, matching the module method.
        return Preconditions.checkNotNullFromProvides(this.module.provideCardMetaDataRepository(this.networkClientProvider.get(), this.mapperProvider.get(), this.configProvider.get()));
    }
}
