/*
 * Adapts a two-argument callback into a one-argument string handler: invoke passes the stored id
 * and the received string to one of two helpers, chosen by kind.
 */
package address.ui;

public final class StringCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 callback;
    public final int id;

    /**
     * The first argument is the id and the second is the kind. Kind 0 routes to the card helper
     * and any other value to the address helper.
     */
    public StringCallback(int i, int i2, kotlin.jvm.functions.Function2 function2) {
        this.kind = i2;
        this.callback = function2;
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                return ComposeCardFormHelper.invokeStringCallback(this.callback, this.id, str);
            default:
                String str2 = (String) obj;
                return AddressUiComponentsKt.invokeStringCallback(this.callback, this.id, str2);
        }
    }
}
