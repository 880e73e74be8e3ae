/*
 * Transition that never runs: transition always returns false, and the factory hands back the one
 * shared instance for any data source and modal flag.
 */
package transition;

import com.bumptech.glide.load.DataSource;

public final class NoOpTransition<R> implements Transition2<R> {
    public static final NoOpFactory factory;
    public static final NoOpTransition instance;

    public static <R> TransitionFactory<R> getFactory() {
        // One raw factory serves every R through an unchecked cast.
        return (TransitionFactory<R>) factory;
    }

    public boolean transition(Object current, Transition2.Event2 event) {
        return false;
    }

    static {
        // instance is assigned before factory, and the factory reads it only when build is called.
        instance=new NoOpTransition();
        factory=new NoOpFactory();
    }

    public static final class NoOpFactory<R> implements TransitionFactory<R> {
        public Transition2<R> build(DataSource context, boolean useModal) {
            return (Transition2<R>)instance;
        }
    }
}
