/*
 * Supplies a new PorterWalletResponseMapper on every get(). create() returns one shared factory,
 * held in a holder class that is initialized only when first loaded.
 */
package obverex;

import inject.Factory;

public final class InteractorFactory implements Factory<PorterWalletResponseMapper> {

    public static InteractorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PorterWalletResponseMapper newInstance() {
        return new PorterWalletResponseMapper();
    }

    @Override
    public PorterWalletResponseMapper get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final InteractorFactory INSTANCE = new InteractorFactory();
    }
}
