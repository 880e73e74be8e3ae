package rib;

import java.util.ArrayList;
import java.util.List;

/**
 * The part of a RIB that attaches and detaches child RIBs. Building it injects the interactor
 * through the component and gives the interactor this router.
 */
public class Router<I extends Interactor, C extends InteractorComponent> {

  private final List<Router<?, ?>> children = new ArrayList<>();
  private final I interactor;
  private final C component;

  @SuppressWarnings("unchecked")
  public Router(I interactor, C component) {
    this.interactor = interactor;
    this.component = component;
    component.inject(interactor);
    interactor.setRouter(this);
  }

  public I getInteractor() {
    return interactor;
  }

  public C getComponent() {
    return component;
  }

  public List<Router<?, ?>> getChildren() {
    return children;
  }

  public boolean handleBackPress() {
    return interactor.handleBackPress();
  }

  protected void willAttach() {}

  protected void willDetach() {}

  public void attachChild(Router<?, ?> childRouter) {
    children.add(childRouter);
    childRouter.dispatchAttach(null);
  }

  public void detachChild(Router<?, ?> childRouter) {
    if (childRouter == null || !children.remove(childRouter)) {
      return;
    }
    childRouter.dispatchDetach();
  }

  public void dispatchAttach(Bundle2 savedInstanceState) {
    willAttach();
    interactor.dispatchAttach(savedInstanceState);
  }

  public void dispatchDetach() {
    interactor.dispatchDetach();
    willDetach();
    for (Router<?, ?> child : new ArrayList<>(children)) {
      detachChild(child);
    }
  }
}
