package app.measurement;

import constraint.solver.e_2;

/**
 * The cache of the constraint.solver copy (constraintlayout-core's Cache): the variables by id.
 */
public final class s1_2 {
    public e_2[] s = new e_2[32];
}
