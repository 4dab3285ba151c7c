/*
 * Supplies a class descriptor's constructors, functions by name, nested class names and object
 * scope, each returned as an untyped Collection.
 */
package descriptors;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.name.Name;

public interface MembersProvider {
    Collection getConstructors(ClassDescriptor classDescriptor);

    Collection getFunctions(Name name, ClassDescriptor classDescriptor);

    Collection getNestedClassNames(ClassDescriptor classDescriptor);

    Collection getObjectScope(ClassDescriptor classDescriptor);
}
