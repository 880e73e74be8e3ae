package core.base;

import GQ.l_2;

import Ok.q_2;

import android.view.ViewGroup;

import java.util.concurrent.Callable;

public final class ViewAttachTask implements Callable {
    public final l_2 factory;
    public final ViewGroup container;
    public final BaseRouter parent;

    public ViewAttachTask(l_2 factory, ViewGroup container, BaseRouter parent) {
        this.factory = factory;
        this.container = container;
        this.parent = parent;
    }

    /**
     * The child joins the parent router before its view enters the container. The factory must
     * return a q_2, or the cast throws.
     */
    @Override
    public final Object call() {
        l_2 factory = this.factory;
        ViewGroup container = this.container;
        q_2 child = (q_2) factory.invoke(container);
        this.parent.attachChild(child);
        container.addView(child.getView());
        return child;
    }
}
