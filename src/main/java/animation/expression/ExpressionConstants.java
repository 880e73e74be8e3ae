/*
 * Builds a constant Op wrapping UndefinedValue.INSTANCE once, at class load, and hands that same
 * shared Op to every caller.
 */
package animation.expression;

import ops.FunctionDescriptorFactory;

import org.jetbrains.annotations.NotNull;

public final class ExpressionConstants {

    @NotNull
    public static final Op opUndefined;

    static {
        Op fn = FunctionDescriptorFactory.OpConstant(UndefinedValue.INSTANCE);
        opUndefined = fn;
    }

    @NotNull
    public static final Op getOpUndefined() {
        return opUndefined;
    }
}
