/*
 * Returns the Moshi instance that NetworkModule.provideMoshi builds, asking the module again on
 * each get call; it has no other inputs.
 */
package checkout.di;

import com.squareup.moshi.Moshi;

import inject.Factory;
import inject.Preconditions;

public final class MoshiProvider implements Factory<Moshi> {
    public final NetworkModule module;

    public MoshiProvider(NetworkModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Moshi get() {
        return Preconditions.checkNotNullFromProvides(this.module.provideMoshi());
    }
}
