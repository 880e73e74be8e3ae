/*
 * Describes a top-level file as a ProcessingTypeElement. It reports no enclosing element and a
 * fixed kind label, and takes part in Equality through getEqualityItems.
 */
package app.processing.elements;

import app.processing.names.ClassName;
import processing.Element;
import processing.Equality;
import processing.ksp.ProcessingEnv;
import processing.ksp.ProcessingTypeElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SyntheticTopLevelFileElement
    implements ProcessingTypeElement,
               Equality
{
    @Override
    @NotNull
    public ClassName asClassName() {
        throw null;
    }

    @Override
    @Nullable
    public Element getEnclosingElement() {
        return null;
    }

    @NotNull
    public final ProcessingEnv getEnv$room_compiler_processing() {
        return null;
    }

    @Override
    @NotNull
    public Object[] getEqualityItems() {
        throw null;
    }

    @Override
    @NotNull
    public String kindName() {
        return "synthethic top level file";
    }
}
