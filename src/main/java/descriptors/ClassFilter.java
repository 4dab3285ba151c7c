/*
 * Declares one predicate deciding whether a class's function should be included.
 */
package descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface ClassFilter {
    boolean shouldInclude(ClassDescriptor classDescriptor, SimpleFunctionDescriptor function);
}
