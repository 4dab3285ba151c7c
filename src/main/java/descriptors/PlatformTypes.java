package descriptors;

import names.QualifiedName;

public abstract class PlatformTypes {
    /**
     * Annotation name that DefaultContributor variants other than 1 use to drop functions.
     */
    public static final QualifiedName PLATFORM_DEPENDENT = new QualifiedName("kotlin.internal.PlatformDependent");
}
