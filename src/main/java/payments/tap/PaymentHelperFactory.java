/*
 * Injection factory: create() returns the single shared instance from the nested holder, and each
 * get() builds a new TapThemeConfigurator. That type is separate from the
 * payment5.TapThemeConfigurer taken by SdkAttacherFactory.
 */
package payments.tap;

import inject.Factory;

public final class PaymentHelperFactory implements Factory<TapThemeConfigurator> {

    @Override
    public TapThemeConfigurator get() {
        return newInstance();
    }

    public static PaymentHelperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TapThemeConfigurator newInstance() {
        return new TapThemeConfigurator();
    }

    public static final class InstanceHolder {
        public static final PaymentHelperFactory INSTANCE = new PaymentHelperFactory();
    }
}
