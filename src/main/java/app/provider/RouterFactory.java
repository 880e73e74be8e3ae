/*
 * Injection factory that builds a StackFactory around the flag object from its provider. Each
 * get() resolves the provider again and constructs a new StackFactory; create() and the
 * constructor only store the provider.
 */
package app.provider;

import inject.Factory;
import inject.Provider;
import app.remoteconfig2.BackPressFixFlag;

public final class RouterFactory implements Factory<StackFactory>
{
    public final Provider<BackPressFixFlag> provider;

    @Override
    public StackFactory get() {
        return newInstance(provider.get());
    }

    public RouterFactory(Provider<BackPressFixFlag> provider) {
            this.provider = provider;
        }

    public static RouterFactory create(Provider<BackPressFixFlag> getBackPressFixFlagIs)
    {
        return new RouterFactory(getBackPressFixFlagIs);
    }

    public static StackFactory newInstance(BackPressFixFlag backPressFixFlag)
    {
        return new StackFactory(backPressFixFlag);
    }
}
