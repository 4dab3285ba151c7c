package descriptors;

import functions.FunctionModel;

import model.ClassModel;

/**
 * Decides per function whether it belongs in a class's member set.
 */
public interface ClassFilter {
    boolean shouldInclude(ClassModel classDescriptor, FunctionModel function);
}
