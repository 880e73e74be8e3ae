/*
 * Holds an AndroidInterface and a key and value string, and on run() hands them to one of three
 * static AndroidInterface methods chosen by kind: 0 and 1 pick fixed methods and every other value
 * falls through to applyKeyValue.
 */
package in.dortarix.hypersdk.core;

public final class AndroidInterfaceRunnable implements Runnable {

    public final int kind;
    public final AndroidInterface bridge;
    public final String key;
    public final String value;

    @Override
    public final void run() {
        final int i = this.kind;
        switch (i) {
        default:
            AndroidInterface.applyKeyValue(this.bridge, this.key, this.value);
            return;
        case 0:
            AndroidInterface.runKeyValueTask(this.bridge, this.key, this.value);
            return;
        case 1:
            AndroidInterface.updateKeyValue(this.bridge, this.key, this.value);
            return;
        }
    }


    public AndroidInterfaceRunnable(final int kind, final AndroidInterface bridge, final String key, final String value) {
        this.kind = kind;
        this.bridge = bridge;
        this.key = key;
        this.value = value;
    }
}
