package constraint.solver;


/**
 * The cache of the constraint.solver copy (constraintlayout-core's Cache): the variables by id.
 */
public final class SolverCache {
    public SolverVariableState[] s = new SolverVariableState[32];
}
