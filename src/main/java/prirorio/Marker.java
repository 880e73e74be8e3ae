package prirorio;

/**
 * The PriroRio component: injects PriroRioActivity's dependencies.
 */
public interface Marker {
    void inject(in.porter.kmputils.PriroRioActivity activity);
}
