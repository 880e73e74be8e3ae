/*
 * Factory whose single shared instance comes from a holder class, while every get or newInstance
 * call builds a new ServiceabilityStore, so stores are never cached here.
 */
package app.state8;

import inject.Factory;

public final class StateHolderFactory implements Factory<ServiceabilityStore> {
    public static StateHolderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ServiceabilityStore newInstance() {
        return new ServiceabilityStore();
    }

    @Override
    public ServiceabilityStore get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final StateHolderFactory INSTANCE = new StateHolderFactory();
    }
}
