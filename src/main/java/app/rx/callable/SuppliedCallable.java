/*
 * Callable that invokes a stored Function0 and casts the result according to kind. Kind 0 casts to
 * one type; 1 or any other value casts to another. A result of the wrong type throws
 * ClassCastException.
 */
package app.rx.callable;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.Callable;

public final class SuppliedCallable implements Callable {

    public SuppliedCallable(Function0 factory, int kind){
        this.kind = kind;
        this.factory = factory;
    }

    public final int kind;

    public final Function0 factory;

    @Override
    public Object call(){
        switch (kind){
            case 0 :
                return (io.reactivex.w_2) factory.invoke();
            case 1 :
            default :
                return (io.reactivex.e_2) factory.invoke();

        }
    }
}
