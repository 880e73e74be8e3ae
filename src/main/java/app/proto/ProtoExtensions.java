/*
 * Declares protobuf extensions that attach extra data to Kotlin metadata messages, and registers
 * all of them in one call. Most are repeated Annotation lists at field 150, on classes,
 * constructors, functions, properties, enum entries, value parameters, types and type parameters.
 * Properties also carry annotation lists at 152 and 153 and a singular argument value at 151, and
 * packages carry an int32 at 151. A parser decodes these fields as typed values only when it is
 * given an ExtensionRegistryLite that registerAllExtensions has filled.
 */
package app.proto;

import static kotlin.metadata.internal.protobuf.GeneratedMessageLite.newRepeatedGeneratedExtension;
import static kotlin.metadata.internal.protobuf.GeneratedMessageLite.newSingularGeneratedExtension;

import java.util.List;

import kotlin.metadata.internal.metadata.ProtoBuf.Annotation;
import kotlin.metadata.internal.metadata.ProtoBuf.Class;
import kotlin.metadata.internal.metadata.ProtoBuf.Constructor;
import kotlin.metadata.internal.metadata.ProtoBuf.EnumEntry;
import kotlin.metadata.internal.metadata.ProtoBuf.Function;
import kotlin.metadata.internal.metadata.ProtoBuf.Package;
import kotlin.metadata.internal.metadata.ProtoBuf.Property;
import kotlin.metadata.internal.metadata.ProtoBuf.Type;
import kotlin.metadata.internal.metadata.ProtoBuf.TypeParameter;
import kotlin.metadata.internal.metadata.ProtoBuf.ValueParameter;

import kotlin.metadata.internal.protobuf.ExtensionRegistryLite;
import kotlin.metadata.internal.protobuf.GeneratedMessageLite.GeneratedExtension;
import kotlin.metadata.internal.protobuf.WireFormat.FieldType;

public final class ProtoExtensions {
  /**
   * Singular int32 at field 151 on Package, defaulting to 0. The message default and the enum map
   * are null because the value is a plain integer.
   */
  public static final GeneratedExtension<Package, Integer> intExtension = newSingularGeneratedExtension(
      Package.getDefaultInstance(),
      0,
      null,
      null,
      151,
      FieldType.INT32,
      Integer.class);

  /**
   * Repeated Annotation messages at field 150 on Class. The enum map is null and packed is false
   * because the elements are messages, which protobuf cannot pack.
   */
  public static final GeneratedExtension<Class, List<Annotation>> classAnnotations =
      newRepeatedGeneratedExtension(
          Class.getDefaultInstance(),
          Annotation.getDefaultInstance(),
          null,
          150,
          FieldType.MESSAGE,
          false,
          Annotation.class);

  /**
   * Same shape as classAnnotations, attached to Constructor. Field numbers are scoped to their
   * containing message, so reusing 150 here causes no clash.
   */
  public static final GeneratedExtension<Constructor, List<Annotation>> constructorAnnotations =
      newRepeatedGeneratedExtension(
          Constructor.getDefaultInstance(),
          Annotation.getDefaultInstance(),
          null,
          150,
          FieldType.MESSAGE,
          false,
          Annotation.class);

  /**
   * Repeated annotations at field 150 on Function.
   */
  public static final GeneratedExtension<Function, List<Annotation>> functionAnnotations =
      newRepeatedGeneratedExtension(
          Function.getDefaultInstance(),
          Annotation.getDefaultInstance(),
          null,
          150,
          FieldType.MESSAGE,
          false,
          Annotation.class);

  /**
   * First of three annotation lists on Property, at 150. The other two use 152 and 153, and each
   * list needs its own number to be decoded separately.
   */
  public static final GeneratedExtension<Property, List<Annotation>> propertyAnnotations =
      newRepeatedGeneratedExtension(
          Property.getDefaultInstance(),
          Annotation.getDefaultInstance(),
          null,
          150,
          FieldType.MESSAGE,
          false,
          Annotation.class);

  /**
   * Second Property annotation list, at field 152.
   */
  public static final GeneratedExtension<Property, List<Annotation>> secondPropertyAnnotations =
      newRepeatedGeneratedExtension(
          Property.getDefaultInstance(),
          Annotation.getDefaultInstance(),
          null,
          152,
          FieldType.MESSAGE,
          false,
          Annotation.class);

  /**
   * Third Property annotation list, at field 153.
   */
  public static final GeneratedExtension<Property, List<Annotation>> thirdPropertyAnnotations =
      newRepeatedGeneratedExtension(
          Property.getDefaultInstance(),
          Annotation.getDefaultInstance(),
          null,
          153,
          FieldType.MESSAGE,
          false,
          Annotation.class);

  /**
   * Singular message at field 151 on Property that holds one annotation argument value. Reading it
   * when it is absent yields the default Value instance.
   */
  public static final GeneratedExtension<Property, Annotation.Argument.Value> propertyValue =
      newSingularGeneratedExtension(
          Property.getDefaultInstance(),
          Annotation.Argument.Value.getDefaultInstance(),
          Annotation.Argument.Value.getDefaultInstance(),
          null,
          151,
          FieldType.MESSAGE,
          Annotation.Argument.Value.class);

  /**
   * Repeated annotations at field 150 on EnumEntry.
   */
  public static final GeneratedExtension<EnumEntry, List<Annotation>> enumEntryAnnotations =
      newRepeatedGeneratedExtension(
          EnumEntry.getDefaultInstance(),
          Annotation.getDefaultInstance(),
          null,
          150,
          FieldType.MESSAGE,
          false,
          Annotation.class);

  /**
   * Repeated annotations at field 150 on ValueParameter.
   */
  public static final GeneratedExtension<ValueParameter, List<Annotation>> valueParameterAnnotations =
      newRepeatedGeneratedExtension(
          ValueParameter.getDefaultInstance(),
          Annotation.getDefaultInstance(),
          null,
          150,
          FieldType.MESSAGE,
          false,
          Annotation.class);

  /**
   * Repeated annotations at field 150 on Type.
   */
  public static final GeneratedExtension<Type, List<Annotation>> typeAnnotations =
      newRepeatedGeneratedExtension(
          Type.getDefaultInstance(),
          Annotation.getDefaultInstance(),
          null,
          150,
          FieldType.MESSAGE,
          false,
          Annotation.class);

  /**
   * Repeated annotations at field 150 on TypeParameter.
   */
  public static final GeneratedExtension<TypeParameter, List<Annotation>> typeParameterAnnotations =
      newRepeatedGeneratedExtension(
          TypeParameter.getDefaultInstance(),
          Annotation.getDefaultInstance(),
          null,
          150,
          FieldType.MESSAGE,
          false,
          Annotation.class);

  /**
   * Adds all twelve extensions declared above. Any new extension field must also be added here, or
   * a parse using this registry will not decode it.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    registry.add(intExtension);
    registry.add(classAnnotations);
    registry.add(constructorAnnotations);
    registry.add(functionAnnotations);
    registry.add(propertyAnnotations);
    registry.add(secondPropertyAnnotations);
    registry.add(thirdPropertyAnnotations);
    registry.add(propertyValue);
    registry.add(enumEntryAnnotations);
    registry.add(valueParameterAnnotations);
    registry.add(typeAnnotations);
    registry.add(typeParameterAnnotations);
  }
}
