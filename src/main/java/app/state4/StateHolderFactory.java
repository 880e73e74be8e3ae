/*
 * Provides a fresh BehaviorStore on every get. create always returns one shared factory, held
 * lazily in SingletonHolder and used for any element type T through a raw type.
 */
package app.state4;

import inject.Factory;

public final class StateHolderFactory<T> implements Factory<BehaviorStore<T>> {

    public static final class SingletonHolder {

        public static final StateHolderFactory INSTANCE = new StateHolderFactory<>();
    }

    public static <T> StateHolderFactory<T> create() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public BehaviorStore<T> get() {
        return newInstance();
    }

    public static <T> BehaviorStore<T> newInstance() {
        return new BehaviorStore<>();
    }
}
