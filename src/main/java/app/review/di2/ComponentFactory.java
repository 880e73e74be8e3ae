/*
 * Builds a fresh FareUpdatedDialog on every get() via newInstance(); ReviewInjector can then fill
 * its fields.
 */
package app.review.di2;

import inject.Factory;

public final class ComponentFactory implements Factory<FareUpdatedDialog> {
    public ComponentFactory() {
    }

    @Override
    public FareUpdatedDialog get() {
        return newInstance();
    }

    public static FareUpdatedDialog newInstance() {
        return new FareUpdatedDialog();
    }
}
