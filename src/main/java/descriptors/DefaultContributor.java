package descriptors;

import checks.NullChecks;

import functions.FunctionModel;

import java.util.Collection;

import kotlin.collections.EmptyList;

import model.ClassModel;

import names.SimpleName;

/**
 * Provider that contributes no members. The shared instances differ only by variant, and variant
 * matters only in shouldInclude.
 */
public final class DefaultContributor implements MembersProvider, ClassFilter {
    public final int variant;
    public static final DefaultContributor ZERO = new DefaultContributor(0);
    public static final DefaultContributor ONE = new DefaultContributor(1);
    public static final DefaultContributor TWO = new DefaultContributor(2);
    public static final DefaultContributor THREE = new DefaultContributor(3);

    public DefaultContributor(int variant) {
        this.variant = variant;
    }

    /**
     * Each lookup rejects null arguments, then returns the shared empty list, never null.
     */
    @Override
    public Collection getFunctions(SimpleName name, ClassModel classDescriptor) {
        NullChecks.checkParameter(name, "name");
        NullChecks.checkParameter(classDescriptor, "classDescriptor");
        return EmptyList.p;
    }

    @Override
    public Collection getConstructors(ClassModel classDescriptor) {
        NullChecks.checkParameter(classDescriptor, "classDescriptor");
        return EmptyList.p;
    }

    @Override
    public Collection getNestedClassNames(ClassModel classDescriptor) {
        NullChecks.checkParameter(classDescriptor, "classDescriptor");
        return EmptyList.p;
    }

    @Override
    public Collection getObjectScope(ClassModel classDescriptor) {
        NullChecks.checkParameter(classDescriptor, "classDescriptor");
        return EmptyList.p;
    }

    // Variant 1 accepts every function; the others skip platform-dependent ones.
    @Override
    public boolean shouldInclude(ClassModel classDescriptor, FunctionModel function) {
        // Any value other than 1, including 0, 2, 3 and unnamed values, takes the filtering
        // branch.
        switch (this.variant) {
            case 1:
                NullChecks.checkParameter(classDescriptor, "classDescriptor");
                return true;
            default:
                NullChecks.checkParameter(classDescriptor, "classDescriptor");
                return !function.annotations().hasAnnotation(PlatformTypes.PLATFORM_DEPENDENT);
        }
    }
}
