/*
 * Supplies a DriverFirebase built from the application object. It reads the application through a
 * provider only when get runs, and newInstance serves callers that already hold the application.
 */
package app.firebase3;

import inject.Factory;
import inject.Provider;

import com.zenrevan.android.customerapp.PorterApplication;

public final class DatabaseFactory implements Factory<DriverFirebase> {
    public final Provider<PorterApplication> applicationProvider;

    public DatabaseFactory(Provider<PorterApplication> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DriverFirebase get() {
        // Nothing is cached here: two get calls construct two distinct DriverFirebase objects.
        return newInstance(applicationProvider.get());
    }

    public static DatabaseFactory create(Provider<PorterApplication> applicationProvider) {
        return new DatabaseFactory(applicationProvider);
    }

    public static DriverFirebase newInstance(PorterApplication application) {
        return new DriverFirebase(application);
    }
}
