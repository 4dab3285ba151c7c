package descriptors;

import java.util.Collection;

import model.ClassModel;

import names.SimpleName;

/**
 * Per-class member lookups. The collections are raw, so their element types are unchecked.
 */
public interface MembersProvider {
    Collection getConstructors(ClassModel classDescriptor);

    Collection getFunctions(SimpleName name, ClassModel classDescriptor);

    Collection getNestedClassNames(ClassModel classDescriptor);

    Collection getObjectScope(ClassModel classDescriptor);
}
