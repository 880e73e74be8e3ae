/*
 * Stores an owner, a name and a count and on run() calls AndroidInterface.runCountTask or
 * DuiInterface.runIndexedTask. The constructor chosen by owner type sets kind to 0 or 1.
 */
package in.dortarix.hypersdk.core;

public final class InterfaceCallRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    public final String name;
    public final int count;

    @Override
    public final void run() {
        final int i = this.kind;
        switch (i) {
        default:
            DuiInterface.runIndexedTask((DuiInterface)this.owner, this.count, this.name);
            return;
        case 0:
            AndroidInterface.runCountTask((AndroidInterface)this.owner, this.name, this.count);
            return;
        }
    }


    public InterfaceCallRunnable(final AndroidInterface owner, final String name, final int count) {
        this.kind = 0;
        this.owner = owner;
        this.name = name;
        this.count = count;
    }

    /**
     * Takes count before name, the same order DuiInterface.runIndexedTask receives them.
     */
    public InterfaceCallRunnable(final DuiInterface owner, final int count, final String name) {
        this.kind = 1;
        this.owner = owner;
        this.count = count;
        this.name = name;
    }
}
