/*
 * Factory producing RootActivity from a RootActivityModule. get delegates to the static
 * provideRootActivity, which asks the module and passes the result through
 * checkNotNullFromProvides. create is the static constructor the component uses.
 */
package app.di6;

import inject.Preconditions;

import com.zenrevan.android.customerapp.RootActivity;

public final class RootActivityProvider implements inject.Factory<RootActivity> {
    public final RootActivityModule module;

    public RootActivityProvider(RootActivityModule rootActivityModule) {
        this.module = rootActivityModule;
    }

    public static RootActivityProvider create(RootActivityModule rootActivityModule) {
        return new RootActivityProvider(rootActivityModule);
    }

    public static RootActivity provideRootActivity(RootActivityModule rootActivityModule) {
        return Preconditions.checkNotNullFromProvides(rootActivityModule.provideRootActivity());
    }

    @Override
    public RootActivity get() {
        return provideRootActivity(this.module);
    }
}
