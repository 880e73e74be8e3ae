/*
 * Turns kotlin-metadata declarations into model objects through overloads of asContainer. Types
 * convert recursively: each type argument that carries a type becomes a nested KmTypeModel. A
 * property becomes a PropertyModel holding its converted type and backing-field name. It also
 * holds a getter, setter and synthetic annotations method, each built only when the matching JVM
 * signature exists. computeTypeNullability merges a flag, a list of types and a fallback type into
 * one Nullability.
 */
package kotlin.metadata.convert;

import kotlin.collections.CollectionsKt;
import kotlin.metadata.Attributes;
import kotlin.metadata.KmClassifier;
import kotlin.metadata.KmFunction;
import kotlin.metadata.KmProperty;
import kotlin.metadata.KmType;
import kotlin.metadata.KmTypeParameter;
import kotlin.metadata.KmTypeProjection;
import kotlin.metadata.KmValueParameter;
import kotlin.metadata.Visibility;
import kotlin.metadata.jvm.JvmExtensionsKt;
import kotlin.metadata.jvm.JvmFieldSignature;
import kotlin.metadata.jvm.JvmMethodSignature;

import java.util.ArrayList;
import java.util.List;

import naming.ParameterNames;

import processing.Nullability;

public final class KotlinMetadataConverter {

    public static final KotlinCallable asContainer(KmFunction function) {
        return new FunctionModel(function, asContainer(function.getReturnType()));
    }

    /**
     * The return type is not derived from the constructor; the caller supplies it.
     */
    public static final ConstructorModel asContainer(kotlin.metadata.KmConstructor constructor, KmTypeModel returnType) {
        return new ConstructorModel(constructor, returnType);
    }

    public static final PropertyModel asContainer(KmProperty property) {
        KmTypeModel type = asContainer(property.getReturnType());
        JvmFieldSignature fieldSignature = JvmExtensionsKt.getFieldSignature(property);
        // Null when the metadata has no JVM field signature, meaning no backing field is recorded.
        String backingFieldName = fieldSignature != null ? fieldSignature.getName() : null;
        JvmMethodSignature getterSignature = JvmExtensionsKt.getGetterSignature(property);
        AccessorNames names = AccessorNames.INSTANCE;
        // Built only when a getter signature exists. It takes no parameters, returns the
        // property's converted type and records the property name. The getter passes flags (false,
        // true, false), the setter (true, false, false) and the synthetic method (false, false,
        // true).
        PropertyFunctionModel getter = getterSignature != null
                ? new PropertyFunctionModel(Attributes.getVisibility(property), names.computeGetterName(property.getName()),
                getterSignature.getName(), getterSignature.toString(), CollectionsKt.emptyList(),
                asContainer(property.getReturnType()), property.getName(), false, true, false, 512, null) : null;
        JvmMethodSignature setterSignature = JvmExtensionsKt.getSetterSignature(property);
        PropertyFunctionModel setter;
        if (setterSignature != null) {
            KmValueParameter setterParameter = property.getSetterParameter();
            // When the metadata carries no setter parameter, a placeholder is made from sanitising
            // "set-?" at index 0 and is given the property's type.
            if (setterParameter == null) {
                setterParameter = new KmValueParameter(ParameterNames.sanitizeAsJavaParameterName("set-?", 0));
                setterParameter.setType(property.getReturnType());
            }
            // The setter's return type is a fresh KmType whose classifier is the class name
            // "Unit", converted like any other type.
            KmType unitType = new KmType();
            unitType.setClassifier(new KmClassifier.Class("Unit"));
            setter = new PropertyFunctionModel(Attributes.getVisibility(property), names.computeSetterName(property.getName()),
                    setterSignature.getName(), setterSignature.toString(),
                    CollectionsKt.listOf(new ValueParameterModel(setterParameter, asContainer(setterParameter.getType()))),
                    asContainer(unitType), property.getName(), true, false, false, 512, null);
        } else {
            setter = null;
        }
        JvmMethodSignature syntheticMethodForAnnotations = JvmExtensionsKt.getSyntheticMethodForAnnotations(property);
        PropertyFunctionModel syntheticMethod;
        // Like the getter, it takes no parameters, but it returns the same "Unit" type as the
        // setter.
        if (syntheticMethodForAnnotations != null) {
            KmType unitType = new KmType();
            unitType.setClassifier(new KmClassifier.Class("Unit"));
            Visibility visibility = Attributes.getVisibility(property);
            String name = names.computeSyntheticMethodForAnnotationsName(property.getName());
            String jvmName = syntheticMethodForAnnotations.getName();
            String descriptor = syntheticMethodForAnnotations.toString();
            List<ValueParameterModel> parameters = CollectionsKt.emptyList();
            KmTypeModel returnType = asContainer(unitType);
            String propertyName = property.getName();
            syntheticMethod = new PropertyFunctionModel(visibility, name, jvmName, descriptor, parameters, returnType,
                    propertyName, false, false, true);
        } else {
            syntheticMethod = null;
        }
        return new PropertyModel(property, type, backingFieldName, getter, setter, syntheticMethod);
    }

    public static final TypeParameterModel asContainer(KmTypeParameter typeParameter) {
        Iterable<KmType> upperBounds = typeParameter.getUpperBounds();
        // Presized to the collection size of upperBounds, or 10 when the Iterable is not a
        // Collection. An empty bound list gives an empty model list.
        ArrayList<KmTypeModel> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(upperBounds, 10));
        for (KmType bound : upperBounds) {
            list.add(asContainer(bound));
        }
        return new TypeParameterModel(typeParameter, list);
    }

    public static final ValueParameterModel asContainer(KmValueParameter parameter) {
        return new ValueParameterModel(parameter, asContainer(parameter.getType()));
    }

    public static final ClassModel asContainer(hl.c_2 kmClass) {
        return new ClassModel(kmClass);
    }

    public static final KmTypeModel asContainer(KmType type) {
        Iterable<KmTypeProjection> arguments = type.getArguments();
        ArrayList<KmTypeModel> list = new ArrayList<>();
        // A projection with no type, a star projection, is skipped, so the list can be shorter
        // than the arguments. For example, Map<String, *> yields one argument model.
        for (KmTypeProjection projection : arguments) {
            KmType argumentType = projection.getType();
            KmTypeModel argument;
            if (argumentType != null) {
                argument = asContainer(argumentType);
            } else {
                argument = null;
            }
            if (argument != null) {
                list.add(argument);
            }
        }
        return new KmTypeModel(type, list, null, null, 12, null);
    }

    // NULLABLE when marked so or when every given type is nullable; otherwise the fallback type's nullability, else NONNULL
    public static final Nullability computeTypeNullability(boolean isNullable, List<KmTypeModel> types, KmTypeModel fallbackType) {
        if (isNullable) {
            return Nullability.NULLABLE;
        }
        // Worked cases: an empty list skips straight to the fallback. [NULLABLE, NULLABLE] returns
        // NULLABLE. [NULLABLE, NONNULL] falls through, and with no fallback the result is NONNULL.
        if (!types.isEmpty()) {
            boolean allNullable = true;
            for (KmTypeModel type : types) {
                if (type.getNullability() != Nullability.NULLABLE) {
                    allNullable = false;
                    break;
                }
            }
            if (allNullable) {
                return Nullability.NULLABLE;
            }
        }
        if (fallbackType != null) {
            Nullability nullability = fallbackType.getNullability();
            if (nullability != null) {
                return nullability;
            }
        }
        return Nullability.NONNULL;
    }
}
