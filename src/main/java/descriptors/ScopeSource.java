package descriptors;

import java.util.Collection;

import model.ClassModel;

import names.ClassKey;
import names.QualifiedName;
import names.SimpleName;

/**
 * Looks up class descriptors by key and members by qualified name.
 */
public interface ScopeSource {
    ClassModel getClassDescriptor(ClassKey classKey);

    Collection getMembers(QualifiedName qualifiedName);

    boolean hasMember(QualifiedName qualifiedName, SimpleName name);
}
