/*
 * Supplies the PorterApplication by calling AppModule.providePorterApplication with no further
 * inputs, so this factory holds no Provider. get() and the static helper both return the module's
 * value after checkNotNullFromProvides.
 */
package app.di;

import com.zenrevan.android.customerapp.PorterApplication;

import inject.Factory;
import inject.Preconditions;

public final class PorterApplicationFactory implements Factory<PorterApplication> {
    public final AppModule module;

    public PorterApplicationFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public PorterApplication get() {
        return providePorterApplication(module);
    }

    public static PorterApplicationFactory create(AppModule module) {
        return new PorterApplicationFactory(module);
    }

    public static PorterApplication providePorterApplication(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePorterApplication());
    }
}
