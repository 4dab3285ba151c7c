/*
 * Supplies members that contribute nothing, plus a function filter whose result depends on an
 * integer variant. Each MembersProvider method checks its non-null parameters and returns the
 * shared empty list, so callers get no extra constructors, functions, nested names or object
 * scope. shouldInclude accepts every function for variant 1. For any other variant it rejects
 * functions carrying the platform-dependent annotation. Four shared instances cover variants 0 to
 * 3.
 */
package descriptors;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;

import java.util.Collection;

import kotlin.collections.EmptyList;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class DefaultContributor implements MembersProvider, ClassFilter {
    public final int variant;
    /**
     * Of these, only ONE behaves differently in shouldInclude; every other variant takes the
     * default branch.
     */
    public static final DefaultContributor ZERO = new DefaultContributor(0);
    public static final DefaultContributor ONE = new DefaultContributor(1);
    public static final DefaultContributor TWO = new DefaultContributor(2);
    public static final DefaultContributor THREE = new DefaultContributor(3);

    public DefaultContributor(int variant) {
        this.variant = variant;
    }

    @Override
    public Collection getFunctions(Name name, ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        // Every call returns the same shared empty list instance.
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection getConstructors(ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection getNestedClassNames(ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection getObjectScope(ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    // Variant 1 accepts every function; the others skip platform-dependent ones.
    @Override
    public boolean shouldInclude(ClassDescriptor classDescriptor, SimpleFunctionDescriptor function) {
        switch (this.variant) {
            case 1:
                Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
                return true;
            default:
                Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
                // function is dereferenced without a check here, so a null function throws
                // NullPointerException. Variant 1 never touches it and accepts a null function.
                return !function.getAnnotations().hasAnnotation(PlatformTypes.PLATFORM_DEPENDENT);
        }
    }
}
