package rib;

/**
 * The Dagger component of a RIB: it fills in the interactor's injected members.
 */
public interface InteractorComponent<I> {

  void inject(I interactor);
}
