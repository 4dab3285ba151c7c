package constraint.solver;

import androidx.constraintlayout.core.SolverVariable;

import java.util.ArrayList;

/**
 * A variable of this solver copy (constraintlayout-core's SolverVariable, whose row-tracking
 * members take the library's own ArrayRow and are package-private there): q is the id, r the id of
 * the row defining it, t the computed value, u whether that value is final, A the count of rows
 * using it, x its type.
 */
public final class SolverVariableState {
    public int q = -1;
    public int r = -1;
    public float t;
    public boolean u;
    public int A;
    public int strength;
    public final SolverVariable.Type x;
    private final ArrayList<ArrayRow> rows = new ArrayList<>();

    public SolverVariableState(SolverVariable.Type type) {
        this.x = type;
    }

    /** Records a row that uses this variable (addToRow). */
    public final void a(ArrayRow row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    /** Forgets a row that no longer uses this variable (removeFromRow). */
    public final void b(ArrayRow row) {
        rows.remove(row);
    }

    @Override
    public String toString() {
        return "" + q;
    }
}
