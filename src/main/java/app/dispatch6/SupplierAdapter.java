/*
 * Produces a value on each get by passing the stored target to one of three static helpers, picked
 * by the kind fixed at construction. Kinds 0 and 1 expect failable suppliers of two different
 * interface types, and any other kind expects a JCTree. A target of the wrong type fails with a
 * ClassCastException only when get runs.
 */
package app.dispatch6;

import java.util.function.Supplier;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableSupplier;
import org.openjdk.renmeto.javac.tree.JCTree;
import org.openjdk.renmeto.javac.tree.TreeMaker;

/**
 * A {@link Supplier} that obtains its value from {@code target} through the helper
 * selected by {@code kind}.
 */
public final class SupplierAdapter implements Supplier<Object> {

    public final Object target;
    public final int kind;

    public SupplierAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return Failable.b((FailableSupplier) target);
            case 1:
                return Functions.a((Functions.FailableSupplier) target);
            default:
                return TreeMaker.a((JCTree) target);
        }
    }
}
