package rib;

/**
 * The builder of a RIB's component that is handed the RIB's interactor and view; the generated
 * component builders implement it, with any further setters of their own.
 */
public interface InteractorBuilder<C extends InteractorComponent<I>, I, V> {

  InteractorBuilder<C, I, V> interactor(I interactor);

  InteractorBuilder<C, I, V> view(V view);

  C build();
}
