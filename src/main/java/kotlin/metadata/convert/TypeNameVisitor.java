/*
 * A javax.lang.model type visitor that returns a String per type and takes the
 * ProcessingEnvironment as its parameter, shared through the single INSTANCE.
 */
package kotlin.metadata.convert;

import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.util.AbstractTypeVisitor8;

import org.jetbrains.annotations.NotNull;

public final class TypeNameVisitor extends AbstractTypeVisitor8<String, ProcessingEnvironment> {
    @NotNull
    public static final TypeNameVisitor INSTANCE = new TypeNameVisitor();
}
