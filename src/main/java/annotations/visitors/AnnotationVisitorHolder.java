/*
 * Turns a javax.lang.model AnnotationValue into a plain Java object through one shared visitor
 * instance. Each visit method returns its argument unchanged, so primitive members come back boxed
 * (an int member of 5 yields Integer 5). Class literals, enum constants and nested annotations
 * come back as their TypeMirror, VariableElement and AnnotationMirror. Every method ignores the
 * OrderHistoryStatusKt parameter, and the visitor keeps no fields, so the one instance can be
 * reused by any caller.
 */
package annotations.visitors;

import java.util.List;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.VariableElement;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.AbstractAnnotationValueVisitor8;

import org.jetbrains.annotations.NotNull;

/**
 * Holder of a shared annotation value visitor.
 */
public final class AnnotationVisitorHolder {
    /**
     * Single shared instance; since the visitor holds no state, reusing it gives the same result
     * as a fresh one would.
     */
    @NotNull
    public static final ObjectAnnotationValueVisitor visitor = new ObjectAnnotationValueVisitor();

    /**
     * Parameterized annotation visitor.
     */
    public static final class ObjectAnnotationValueVisitor extends AbstractAnnotationValueVisitor8<Object, OrderHistoryStatusKt> {
        @Override
        public Object visitBoolean(boolean b, OrderHistoryStatusKt p) {
            return b;
        }

        @Override
        public Object visitByte(byte b, OrderHistoryStatusKt p) {
            return b;
        }

        @Override
        public Object visitChar(char c, OrderHistoryStatusKt p) {
            return c;
        }

        @Override
        public Object visitDouble(double d, OrderHistoryStatusKt p) {
            return d;
        }

        @Override
        public Object visitFloat(float f, OrderHistoryStatusKt p) {
            return f;
        }

        @Override
        public Object visitInt(int i, OrderHistoryStatusKt p) {
            return i;
        }

        @Override
        public Object visitLong(long i, OrderHistoryStatusKt p) {
            return i;
        }

        @Override
        public Object visitShort(short s, OrderHistoryStatusKt p) {
            return s;
        }

        @Override
        public Object visitString(String s, OrderHistoryStatusKt p) {
            return s;
        }

        @Override
        public Object visitType(TypeMirror t, OrderHistoryStatusKt p) {
            return t;
        }

        @Override
        public Object visitEnumConstant(VariableElement c, OrderHistoryStatusKt p) {
            return c;
        }

        @Override
        public Object visitAnnotation(AnnotationMirror a, OrderHistoryStatusKt p) {
            return a;
        }

        @Override
        public Object visitArray(List<? extends AnnotationValue> vals, OrderHistoryStatusKt p) {
            // Array members are not unwrapped: the result is the list of AnnotationValue elements,
            // so a caller wanting plain objects must visit each element again.
            return vals;
        }
    }
}
