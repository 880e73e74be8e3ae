/*
 * Callable that builds a child with the factory, giving it the container, then attaches the child
 * to the parent router and adds the child's Android view to the container, in that order, and
 * returns the child.
 */
package core.base;

import kotlin.jvm.functions.Function1;

import rib.BaseView;

import android.view.ViewGroup;

import java.util.concurrent.Callable;

public final class ViewAttachTask implements Callable {
    public final Function1 factory;
    public final ViewGroup container;
    public final BaseRouter parent;

    public ViewAttachTask(Function1 factory, ViewGroup container, BaseRouter parent) {
        this.factory = factory;
        this.container = container;
        this.parent = parent;
    }

    @Override
    public final Object call() {
        Function1 factory = this.factory;
        ViewGroup container = this.container;
        // A factory result that is not a BaseView throws ClassCastException here, before anything
        // is attached or added.
        BaseView child = (BaseView) factory.invoke(container);
        this.parent.attachChild(child);
        container.addView(child.getView());
        return child;
    }
}
