/*
 * Injection factory that returns a new PaymentAvailabilityStore on every get(), while the factory
 * itself is one shared instance.
 */
package app.payment;

import inject.Factory;

public final class WalletStateFactory implements Factory<PaymentAvailabilityStore> {
    @Override
    public PaymentAvailabilityStore get() {
        return newInstance();
    }

    /**
     * The JVM creates INSTANCE only when create() first loads this holder class.
     */
    public static final class SingletonHolder {
        public static final WalletStateFactory INSTANCE = new WalletStateFactory();
    }

    public static WalletStateFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static PaymentAvailabilityStore newInstance() {
        return new PaymentAvailabilityStore();
    }
}
