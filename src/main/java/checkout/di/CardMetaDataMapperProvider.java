/*
 * Factory for the mapper from CardMetaDataResponse to CardMetadata, the same mapper type
 * CardMetaDataRepositoryProvider asks for. Both the static method and get build a new
 * CardMetaDataDetailsMapper on every call, and the module argument is never read.
 */
package checkout.di;

import com.garvatro.components.card.operations.network.model.CardMetaDataResponse;
import com.garvatro.components.interfaces.model.CardMetadata;

import inject.Factory;
import inject.Preconditions;

import mapper.StyleMapper;

import responsemapping.CardMetaDataDetailsMapper;

public final class CardMetaDataMapperProvider implements Factory {
    public final CardMetaDataModule module;

    public CardMetaDataMapperProvider(CardMetaDataModule module) {
        this.module = module;
    }

    public static StyleMapper<CardMetaDataResponse, CardMetadata> provideCardMetaDataDetailsMapper(CardMetaDataModule module) {
        // The module keeps no state, so the mapper is created directly.
        return Preconditions.checkNotNullFromProvides(new CardMetaDataDetailsMapper());
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return provideCardMetaDataDetailsMapper(this.module);
    }
}
