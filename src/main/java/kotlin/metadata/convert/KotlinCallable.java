/*
 * A common contract for callable Kotlin declarations read from metadata: name, JVM name,
 * descriptor, parameters, type parameters, return type and suspend flag. Default methods derive
 * the extension, property-accessor and synthetic-annotation flags by checking the concrete model
 * type, either FunctionModel or PropertyFunctionModel.
 */
package kotlin.metadata.convert;

import kotlin.metadata.KmFunction;
import kotlin.metadata.KmType;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KotlinCallable {

    @NotNull
    public List<ValueParameterModel> getParameters();

    @Nullable
    public String getDescriptor();

    @NotNull
    public String getName();

    @Nullable
    public String getPropertyName();

    @NotNull
    public KmTypeModel getReturnType();

    public boolean isSuspend();

    @NotNull
    public List<TypeParameterModel> getTypeParameters();

    /**
     * For property accessors built by KotlinMetadataConverter, getName is a computed accessor name
     * and getJvmName comes from the JVM signature, so the two can differ.
     */
    @NotNull
    public String getJvmName();

    // Only functions with a receiver parameter type are extensions
    public default boolean isExtension() {
        // A FunctionModel whose KmFunction is null, and every non-FunctionModel callable, reports
        // false here.
        KmType receiverType = null;
        FunctionModel function;
        if (this instanceof FunctionModel) {
            function = (FunctionModel) this;
        } else {
            function = null;
        }
        if (function != null) {
            KmFunction kmFunction = function.getKmFunction();
            if (kmFunction != null) {
                receiverType = kmFunction.getReceiverParameterType();
            }
        }
        return receiverType != null;
    }

    public default boolean isPropertyFunction() {
        return this instanceof PropertyFunctionModel;
    }

    /**
     * True only for a PropertyFunctionModel whose flag is set. KotlinMetadataConverter builds that
     * kind of model for a property's annotations method.
     */
    public default boolean isSyntheticMethodForAnnotations() {
        PropertyFunctionModel propertyFunction;
        if (this instanceof PropertyFunctionModel) {
            propertyFunction = (PropertyFunctionModel) this;
        } else {
            propertyFunction = null;
        }
        return propertyFunction != null && propertyFunction.getSyntheticMethodForAnnotations();
    }
}
