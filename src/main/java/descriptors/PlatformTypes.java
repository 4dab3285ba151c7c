/*
 * Holds one shared FqName constant: the annotation name that DefaultContributor checks on
 * functions.
 */
package descriptors;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class PlatformTypes {
    public static final FqName PLATFORM_DEPENDENT = new FqName("kotlin.internal.PlatformDependent");
}
