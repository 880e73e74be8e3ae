/*
 * Holds the decoded Kotlin metadata of a compiled JVM class as a closed set of variants: regular
 * class, package, file facade, multi-file class part, synthetic class and unknown. Each known
 * variant has a public constructor that takes already-built content plus a version and flags. Each
 * also has an internal constructor that decodes a Metadata annotation through i_2, builds a
 * JvmMetadataVersion from its metadataVersion array and passes extraInt as the flags, then calls
 * setAllowedToWrite with the inverse of readOnly. Parsing starts at readStrict in the companion.
 */
package jvm.metadata

import metadata.annotations.i_2

public sealed class KotlinClassMetadata {
    public class ClassMetadata public constructor(
        public val kmClass: kotlin.metadata.KmClass,
        version: kotlin.metadata.jvm.JvmMetadataVersion,
        flags: Int
    ) : KotlinClassMetadata()
    {
        internal constructor(annotationData: Metadata, readOnly: Boolean) : this(
            i_2.readKmClass(annotationData),
            kotlin.metadata.jvm.JvmMetadataVersion(annotationData.metadataVersion),
            annotationData.extraInt
        ) {
            setAllowedToWrite(!readOnly)
        }
    }

    public class PackageMetadata public constructor(
        kmPackage: kotlin.metadata.KmPackage,
        version: kotlin.metadata.jvm.JvmMetadataVersion,
        flags: Int
    ) : KotlinClassMetadata()
    {
        internal constructor(annotationData: Metadata, readOnly: Boolean) : this(
            i_2.readKmPackage(annotationData),
            kotlin.metadata.jvm.JvmMetadataVersion(annotationData.metadataVersion),
            annotationData.extraInt
        ) {
            setAllowedToWrite(!readOnly)
        }
    }

    public class FileFacadeMetadata public constructor(
        kmPackage: kotlin.metadata.KmPackage,
        facadeClassName: String,
        version: kotlin.metadata.jvm.JvmMetadataVersion,
        flags: Int
    ) : KotlinClassMetadata()
    {
        /**
         * The facade class name comes from the annotation's extraString, while the package content
         * is decoded the same way as for PackageMetadata.
         */
        internal constructor(annotationData: Metadata, readOnly: Boolean) : this(
            i_2.readKmPackage(annotationData),
            annotationData.extraString,
            kotlin.metadata.jvm.JvmMetadataVersion(annotationData.metadataVersion),
            annotationData.extraInt
        ) {
            setAllowedToWrite(!readOnly)
        }
    }

    public class MultiFileClassPartMetadata public constructor(
        public val partClassNames: List<String>,
        version: kotlin.metadata.jvm.JvmMetadataVersion,
        flags: Int
    ) : KotlinClassMetadata() {
        /**
         * Part class names are copied straight from the data1 strings, one list entry per array
         * element, without decoding through i_2.
         */
        internal constructor(annotationData: Metadata, readOnly: Boolean) : this(
            annotationData.data1.asList(),
            kotlin.metadata.jvm.JvmMetadataVersion(annotationData.metadataVersion),
            annotationData.extraInt
        ) {
            setAllowedToWrite(!readOnly)
        }
    }

    public class SyntheticClassMetadata public constructor(
        lambda: kotlin.metadata.KmLambda?,
        version: kotlin.metadata.jvm.JvmMetadataVersion,
        flags: Int
    ) : KotlinClassMetadata()
    {
        /**
         * readKmLambda may yield null, which the public constructor accepts as the lambda.
         */
        internal constructor(annotationData: Metadata, readOnly: Boolean) : this(
            i_2.readKmLambda(annotationData),
            kotlin.metadata.jvm.JvmMetadataVersion(annotationData.metadataVersion),
            annotationData.extraInt
        ) {
            setAllowedToWrite(!readOnly)
        }
    }

    /**
     * Reads only the version and flags from the annotation and decodes no content.
     */
    public class UnknownMetadata internal constructor(
        original: Metadata,
        readOnly: Boolean
    ) : KotlinClassMetadata() {
        private val version: kotlin.metadata.jvm.JvmMetadataVersion = kotlin.metadata.jvm.JvmMetadataVersion(original.metadataVersion)
        private val flags: Int = original.extraInt
    }

    internal fun setAllowedToWrite(allowed: Boolean) {
        // No state is kept for the write permission.
    }

    /**
     * readStrict passes false as the second argument of readMetadataImpl, and that function picks
     * which variant is built.
     */
    public companion object {
        /**
         * Parses the given [Metadata] content into a [KotlinClassMetadata].
         *
         * @param annotationData serialized metadata as represented on the JVM by [Metadata]
         */
        @JvmStatic
        public fun readStrict(annotationData: Metadata): KotlinClassMetadata =
            i_2.readMetadataImpl(annotationData, false)
    }
}
