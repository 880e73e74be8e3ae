package rib;

/**
 * The Dagger component of a RIB: it fills in the interactor's injected members.
 */
public interface InteractorComponent<I> {

  void inject(I interactor);

  /**
   * The builder of a RIB's component; the generated component builders implement it, each with
   * its own setters.
   */
  interface Builder<C extends InteractorComponent<I>, I> {

    C build();
  }
}
