/*
 * Runnable that performs one of two stack actions, chosen by mode. Mode 0 attaches the child's
 * view router to the stack's view router; any other value pushes the child onto the stack's
 * elements without attaching it.
 */
package app.provider;

public final class RouterAttachRunnable implements Runnable
{
    public final int mode;

    public final ViewStack router;

    public final ViewRouterBase child;

    public RouterAttachRunnable(ViewStack router, ViewRouterBase child, int mode)
    {
        this.mode = mode;
        this.router = router;
        this.child = child;
    }

    @Override
    public final void run()
    {
        switch (this.mode)
        {
            case 0:
                router.getViewRouter().attachChild(child.getViewRouter());
                break;
            default:
                router.elements.push(child);
                break;
        }
    }
}
