/*
 * Stateless factory for ValidateEWayBillUrl. create returns one shared factory held in a nested
 * holder class, which the JVM initializes on first use, while get still constructs a fresh
 * validator on every call.
 */
package app.webview.bridge;

import inject.Factory;

public final class DetailsFactory implements Factory<ValidateEWayBillUrl> {

    public DetailsFactory() {
    }

    public static DetailsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ValidateEWayBillUrl newInstance() {
        return new ValidateEWayBillUrl();
    }

    @Override
    public ValidateEWayBillUrl get() {
        return newInstance();
    }

    public static final class InstanceHolder {

        public static final DetailsFactory INSTANCE = new DetailsFactory();

    }
}
