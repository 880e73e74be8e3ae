/*
 * Routes each two-argument call to one of four static helpers, chosen by the kind fixed at
 * construction. The stored target is passed first and both arguments after it, each cast to the
 * type that helper takes. Both fields are final, so one instance always forwards the same way.
 */
package app.dispatch6;

import com.ixtelin.androidsdk.plugins.survey.g.b_2;

import java.util.ArrayList;
import java.util.Set;
import java.util.function.BiConsumer;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableBiConsumer;
import org.openjdk.renmeto.javac.code.Symbol;
import org.openjdk.renmeto.javac.jvm.ClassWriter;

/**
 * A {@link BiConsumer} that passes the bound {@code target} and both arguments to the
 * helper selected by {@code kind}.
 */
public final class BiConsumerAdapter implements BiConsumer<Object, Object> {

    public final Object target;
    public final int kind;

    public BiConsumerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object t, Object u) {
        switch (kind) {
            case 0:
                Failable.n((FailableBiConsumer) target, t, u);
                break;
            case 1:
                b_2.e((ArrayList<String>) target, (String) t, (Boolean) u);
                break;
            case 2:
                Functions.j((Functions.FailableBiConsumer) target, t, u);
                break;
            default:
                // Any kind other than 0, 1 or 2, such as 3 or -1, lands here, so target must then
                // be a ClassWriter.
                ClassWriter.b((ClassWriter) target, (Symbol.ClassSymbol) t, (Set) u);
        }
    }
}
