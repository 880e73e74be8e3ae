/*
 * Injection factory that returns a new ObservableFlagImpl on each get. The factory itself is a
 * single shared instance held in Holder.
 */
package flags;

import inject.Factory;

public final class ObservableFlagFactory implements Factory<ObservableFlagImpl> {
    @Override
    public ObservableFlagImpl get() {
        return newInstance();
    }

    public static ObservableFlagFactory create() {
        return ObservableFlagFactory.Holder.instance;
    }

    public static ObservableFlagImpl newInstance() {
        return new ObservableFlagImpl();
    }

    /**
     * The JVM creates the instance when Holder is first loaded, which happens on the first call to
     * create.
     */
    public static final class Holder {
        public static final ObservableFlagFactory instance = new ObservableFlagFactory();
    }
}
