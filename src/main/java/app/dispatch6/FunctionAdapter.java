/*
 * Routes a one-argument call to one of nine static helpers, picked by the kind fixed at
 * construction. The stored target is passed first and the argument second, each cast to what the
 * chosen helper takes, and that helper's return value is passed back unchanged. The casts run on
 * each call, so a target or argument of the wrong type for its kind fails with a
 * ClassCastException only when apply runs, not when the adapter is built.
 */
package app.dispatch6;

import java.util.List;
import java.util.function.Function;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableFunction;
import org.apache.commons.lang3.stream.Streams;
import org.openjdk.javax.lang.model.element.TypeParameterElement;
import org.openjdk.renmeto.javac.util.Dependencies;
import org.openjdk.renmeto.javac.util.GraphUtils;
import org.openjdk.renmeto.javac.util.JCDiagnostic;
import org.openjdk.renmeto.sjavac.comp.PubapiVisitor;
import org.openjdk.renmeto.sjavac.comp.dependencies.NewDependencyCollector;
import org.xbill.DNS.Cache;
import org.xbill.DNS.Name;
import org.xbill.DNS.Record;
import org.xbill.DNS.lookup.LookupSession;

/**
 * A {@link Function} that applies the helper selected by {@code kind} to the bound
 * {@code target} and the argument.
 */
public final class FunctionAdapter implements Function<Object, Object> {

    public final Object target;
    public final int kind;

    public FunctionAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 0:
                return Failable.r((FailableFunction) target, o);
            case 1:
                // Kinds 1 and 3 both take a List, but hand it to two different ArrayCollector
                // classes of the same name in separate packages.
                return Streams.ArrayCollector.b((Streams.ArrayCollector) target, (List<Object>) o);
            case 2:
                return Functions.m((Functions.FailableFunction) target, o);
            case 3:
                return org.apache.commons.lang3.Streams.ArrayCollector.b((org.apache.commons.lang3.Streams.ArrayCollector) target, (List<Object>) o);
            case 4:
                return JCDiagnostic.Factory.a((JCDiagnostic.Factory) target, o);
            case 5:
                return PubapiVisitor.a((PubapiVisitor) target, (TypeParameterElement) o);
            case 6:
                return NewDependencyCollector.c((Dependencies.GraphDependencies.CompletionNode) target, (GraphUtils.DependencyKind) o);
            case 7:
                return LookupSession.h((Name) target, (Name) o);
            default:
                return LookupSession.c((Record) target, (Cache) o);
        }
    }
}
