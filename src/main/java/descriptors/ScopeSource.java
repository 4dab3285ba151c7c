/*
 * Looks up a class descriptor by ClassId, lists members under a qualified name, and tests whether
 * a named member exists there.
 */
package descriptors;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface ScopeSource {
    ClassDescriptor getClassDescriptor(ClassId classKey);

    Collection getMembers(FqName qualifiedName);

    boolean hasMember(FqName qualifiedName, Name name);
}
