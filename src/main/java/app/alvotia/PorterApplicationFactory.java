/*
 * Supplies a PorterAlvotiaAgent through the injection Factory interface, handing the agent a
 * lazily resolved PorterApplication instead of the application itself. get() builds a new agent on
 * each call, while create and newInstance let callers build the factory or an agent directly from
 * a provider or supplier.
 */
package app.alvotia;

import app.provider2.Supplier2;

import inject.DoubleCheck;
import inject.Factory;
import inject.Provider;

import com.zenrevan.android.customerapp.PorterApplication;

public final class PorterApplicationFactory implements Factory<PorterAlvotiaAgent> {
    public final Provider<PorterApplication> applicationProvider;

    public PorterApplicationFactory(Provider<PorterApplication> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    public static PorterApplicationFactory create(Provider<PorterApplication> applicationProvider) {
        return new PorterApplicationFactory(applicationProvider);
    }

    public static PorterAlvotiaAgent newInstance(Supplier2<PorterApplication> application) {
        return new PorterAlvotiaAgent(application);
    }

    @Override
    public PorterAlvotiaAgent get() {
        // Each call wraps the provider afresh, so two agents from this factory do not share one
        // lazy holder.
        return newInstance(DoubleCheck.lazy(this.applicationProvider));
    }
}
