package constraint.solver;

import androidx.constraintlayout.core.SolverVariable;


import java.util.Arrays;

/**
 * The system of this solver copy (constraintlayout-core's LinearSystem): b flags that a row was
 * left without terms, j makes an error variable of a strength and registers it in the cache.
 */
public final class LinearSystem {
    public boolean b;
    public final SolverCache cache;
    private int variablesCount;

    public LinearSystem(SolverCache cache) {
        this.cache = cache;
    }

    public final SolverVariableState j(int strength) {
        SolverVariableState variable = new SolverVariableState(SolverVariable.Type.ERROR);
        variable.q = ++variablesCount;
        variable.strength = strength;
        if (variable.q >= cache.s.length) {
            cache.s = Arrays.copyOf(cache.s, cache.s.length * 2);
        }
        cache.s[variable.q] = variable;
        return variable;
    }
}
