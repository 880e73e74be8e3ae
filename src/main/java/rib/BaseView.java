package rib;

import android.view.View;
import android.view.ViewGroup;

/**
 * A {@link Router} that owns the view of its RIB.
 */
public class BaseView<V extends View, I extends Interactor, C extends InteractorComponent>
    extends Router<I, C> {

  private final V view;

  public BaseView(V view, I interactor, C component) {
    super(interactor, component);
    this.view = view;
  }

  public V getView() {
    return view;
  }

  /**
   * Attaches the child under the given router and adds its view to the parent view, or to this
   * router's own view when no parent view is given.
   */
  protected BaseView<?, ?, ?> attachChildView(
      Router<?, ?> parentRouter, BaseView<?, ?, ?> child, ViewGroup parentView) {
    parentRouter.attachChild(child);
    ViewGroup container = parentView != null ? parentView : (ViewGroup) view;
    container.addView(child.getView());
    return child;
  }

  /** Removes the child's view from the parent view and detaches the child. */
  protected void detachChildView(ViewGroup parentView, BaseView<?, ?, ?> child) {
    if (child == null) {
      return;
    }
    parentView.removeView(child.getView());
    detachChild(child);
  }
}
