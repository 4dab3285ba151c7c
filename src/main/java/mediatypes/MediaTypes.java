/*
 * Builds, once at class load, a set of top-level ClassIds for six annotation names from
 * JvmAnnotationNames (metadata, JetBrains NotNull and Nullable, Target, Retention, Documented),
 * plus a separate ClassId for the Repeatable annotation.
 */
package mediatypes;

import java.util.LinkedHashSet;

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;

import kotlin.collections.CollectionsKt;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class MediaTypes {
    public static final LinkedHashSet SUPPORTED_TYPES;
    public static final ClassId DEFAULT_TYPE;

    static {
        Iterable ids = CollectionsKt.listOf(new FqName[]{JvmAnnotationNames.METADATA_FQ_NAME, JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION, JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION, JvmAnnotationNames.TARGET_ANNOTATION, JvmAnnotationNames.RETENTION_ANNOTATION, JvmAnnotationNames.DOCUMENTED_ANNOTATION});
        // Iteration follows the listing order above.
        LinkedHashSet set = new LinkedHashSet<>();
        for (FqName id : (Iterable<FqName>) ids) {
            set.add(ClassId.topLevel(id));
        }

        SUPPORTED_TYPES = set;
        DEFAULT_TYPE = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION);
    }
}
