/*
 * Callable that returns the Completable for one back-navigation step on a ViewStack, chosen by
 * mode. Mode 0 gives the top element's view to the view manager's backwardSetView, mode 1 calls
 * popBackTo with -1, and any other value calls popElem. The backward flag is passed on in every
 * case.
 */
package app.provider;

import android.widget.FrameLayout;

import io.reactivex.Completable;
import rib.BaseView;

import java.util.concurrent.Callable;

public final class RouterBackTask implements Callable<Completable>
{
    public final int mode;

    public final ViewStack router;

    public final boolean backward;

    public RouterBackTask(ViewStack router, boolean backward, int mode)
    {
        this.mode = mode;
        this.router = router;
        this.backward = backward;
    }

    @Override
    public final Completable call()
    {
        switch (this.mode)
        {
            case 0:
            {
                ViewStack router2 = this.router;
                ViewSwapper viewmanager = router2.getViewManager();
                ViewRouterHolder viewrouterholder = router2.peekTop();
                BaseView view;
                boolean backward = this.backward;
                FrameLayout frameLayout = null;
                // An empty stack, or a top element whose view router is null, leaves frameLayout
                // null, so backwardSetView then receives null. A view that is not a FrameLayout
                // makes the cast throw.
                if (viewrouterholder != null && (view = viewrouterholder.getViewRouter()) != null) 
                {
                    frameLayout = (FrameLayout) view.getView();
                }
                return viewmanager.backwardSetView(frameLayout, backward);
            }
            case 1:
                return this.router.popBackTo(-1, this.backward);
            default:
                return this.router.popElem(this.backward);
        }
    }
}
