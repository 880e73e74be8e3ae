package rib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Builds a RIB that has a view: holds the parent's dependency and inflates the view into a parent.
 */
public abstract class ViewBuilder<V extends View, R extends Router, D> {

  private final D dependency;

  public ViewBuilder(D dependency) {
    this.dependency = dependency;
  }

  protected D getDependency() {
    return dependency;
  }

  protected final V createView(ViewGroup parentViewGroup) {
    return inflateView(LayoutInflater.from(parentViewGroup.getContext()), parentViewGroup);
  }

  protected abstract V inflateView(LayoutInflater inflater, ViewGroup parentViewGroup);
}
