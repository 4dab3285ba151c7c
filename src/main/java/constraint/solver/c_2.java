package constraint.solver;

import androidx.constraintlayout.core.SolverVariable;

import app.measurement.s1_2;

import java.util.Arrays;

/**
 * The system of this solver copy (constraintlayout-core's LinearSystem): b flags that a row was
 * left without terms, j makes an error variable of a strength and registers it in the cache.
 */
public final class c_2 {
    public boolean b;
    public final s1_2 cache;
    private int variablesCount;

    public c_2(s1_2 cache) {
        this.cache = cache;
    }

    public final e_2 j(int strength) {
        e_2 variable = new e_2(SolverVariable.Type.ERROR);
        variable.q = ++variablesCount;
        variable.strength = strength;
        if (variable.q >= cache.s.length) {
            cache.s = Arrays.copyOf(cache.s, cache.s.length * 2);
        }
        cache.s[variable.q] = variable;
        return variable;
    }
}
