/*
 * Holds one linear equation of the solver: an optional row variable, a constant and an
 * ArrayLinkedVariables list of coefficients. Rows are filled by createRowLower, createRowGreater
 * and addError, then transformed by pivot, which makes a chosen variable the row's own and
 * rescales the rest, and by addRow, which substitutes another row's definition for that row's
 * variable. remove and addRow can set emptied and the system's b flag when the coefficient list
 * runs empty.
 */
package constraint.solver;

import androidx.constraintlayout.core.SolverVariable;


import java.util.ArrayList;


public class ArrayRow {
    /**
     * The variable this row is solved for; null until pivot assigns one.
     */
    public SolverVariableState variable = null;
    public float constant = 0.0f;
    public final ArrayList variables = new ArrayList<>();
    /**
     * Set when the coefficient list runs empty in remove, or in addRow on a row that has a
     * variable.
     */
    public boolean emptied = false;
    public final ArrayLinkedVariables linkedVariables;

    /**
     * Drops variable from the row after folding its share into the constant as constant +=
     * variable.t * coefficient, e.g. coefficient 2, t 3 and constant 1 give 7. Nothing happens for
     * null or when the variable's u flag is false, and an absent variable has coefficient 0,
     * leaving the constant unchanged.
     */
    public final void remove(LinearSystem system, SolverVariableState variable, boolean removeFromDefinition) {
        if (variable == null || !variable.u) {
            return;
        }
        float value = this.linkedVariables.get(variable);
        this.constant = (variable.t * value) + this.constant;
        this.linkedVariables.remove(variable, removeFromDefinition);
        if (removeFromDefinition) {
            variable.b(this);
        }
        if (this.linkedVariables.getSize() == 0) {
            this.emptied = true;
            system.b = true;
        }
    }



    /**
     * Among SLACK and ERROR variables with a negative coefficient, picks the one with the most
     * negative coefficient, skipping exclude and any variable whose avoid entry (indexed by q) is
     * true. Since value starts at 0 and the comparison is strict, non-negative entries never win
     * and the first of equal minima is kept, e.g. slack -1, error -3, slack -3 picks the error.
     * Returns null when nothing qualifies.
     */
    public final SolverVariableState getPivotCandidate(boolean[] avoid, SolverVariableState exclude) {
        float co;
        int size = this.linkedVariables.getSize();
        SolverVariableState candidate = null;
        float value = 0.0f;
        for (int i = 0; i < size; i++) {
            float currentValue = this.linkedVariables.getValueAt(i);
            if (currentValue < 0.0f) {
                SolverVariableState currentVar = this.linkedVariables.getVariable(i);
                if (!(avoid == null || !avoid[currentVar.q])) continue;
                if (currentVar == exclude) {
                    continue;
                }
                SolverVariable.Type type = currentVar.x;
                if (type == SolverVariable.Type.SLACK || type == SolverVariable.Type.ERROR) {
                    co = currentValue;
                    if (currentValue < value) {
                        value = co;
                        candidate = currentVar;
                    }
                }
            }
        }
        return candidate;
    }

    /**
     * Makes pivotVariable the row's variable. A previous row variable is first put back into the
     * list with coefficient -1 and its r set to -1. The pivot's coefficient is removed and
     * negated, then the constant and every remaining coefficient are divided by it, e.g.
     * coefficient -2 gives pivotValue 2, so constant 6 becomes 3.
     */
    public final void pivot(SolverVariableState pivotVariable) {
        if (this.variable != null) {
            this.linkedVariables.put(this.variable, -1.0f);
            this.variable.r = -1;
            this.variable = null;
        }
        float pivotValue = this.linkedVariables.remove(pivotVariable, true) * -1.0f;
        this.variable = pivotVariable;
        // A divisor of 1 would change nothing, so the scaling pass is skipped.
        if (pivotValue == 1.0f) {
            return;
        }
        this.constant /= pivotValue;
        // Scales valArray in place by following the linked slots directly instead of calling
        // getValueAt, which would restart from head for each position.
        int i = this.linkedVariables.head;
        int size = 0;
        while (i != -1 && size < this.linkedVariables.currentSize) {
            float[] fArr = this.linkedVariables.valArray;
            fArr[i] = fArr[i] / pivotValue;
            i = this.linkedVariables.nextArray[i];
            size++;
        }
    }

    /**
     * Substitutes sourceRow's definition for sourceRow.variable: that variable's coefficient here
     * (amount) is removed, amount times each source coefficient is added, and the constant grows
     * by amount times the source constant, e.g. amount 2 with source entry y:3 and constant 5 adds
     * 6 to y and 10 to the constant. sourceRow.variable must be non-null, since the lookup reads
     * its q; if it is absent, amount is 0, add ignores the zero terms and the constant stays the
     * same.
     */
    public void addRow(LinearSystem system, ArrayRow sourceRow, boolean addToDefinition) {
        float amount = this.linkedVariables.get(sourceRow.variable);
        this.linkedVariables.remove(sourceRow.variable, addToDefinition);

        ArrayLinkedVariables variables = sourceRow.linkedVariables;
        int k = variables.getSize();
        for (int s = 0; s < k; s++) {
            SolverVariableState pivotCandidate = variables.getVariable(s);
            float value = variables.get(pivotCandidate);
            this.linkedVariables.add(pivotCandidate, amount * value, addToDefinition);
        }
        this.constant += sourceRow.constant * amount;
        if (addToDefinition) sourceRow.variable.b(this);

        // emptied is only raised for rows that already have a variable.
        if (this.variable != null && this.linkedVariables.getSize() == 0) {
            this.emptied = true;
            system.b = true;
        }
    }

    /**
     * Inserts the results of two system.j(strength) calls, the first with coefficient +1 and the
     * second with -1.
     */
    public final void addError(LinearSystem system, int strength) {
        this.linkedVariables.put(system.j(strength), 1.0f);
        this.linkedVariables.put(system.j(strength), -1.0f);
    }

    /**
     * Same as getPivotCandidate with no variable excluded.
     */
    public SolverVariableState pickPivot(boolean[] avoid) {
        return getPivotCandidate(avoid, null);
    }

    /**
     * Puts variableA -1, slack +1 and error +1 into the row and sets the constant to the absolute
     * strength; a negative strength flips all three signs, e.g. strength -5 gives constant 5 with
     * variableA +1, slack -1 and error -1. A strength of 0 leaves the constant as it is.
     */
    public final void createRowLower(SolverVariableState variableA, SolverVariableState slack, SolverVariableState error, int strength) {
        boolean inversed = false;
        if (strength != 0) {
            if (strength < 0) {
                strength *= -1;
                inversed = true;
            }
            this.constant = strength;
        }

        if (!inversed) {
            this.linkedVariables.put(variableA, -1.0f);
            this.linkedVariables.put(slack, 1.0f);
            this.linkedVariables.put(error, 1.0f);
        } else {
            this.linkedVariables.put(variableA, 1.0f);
            this.linkedVariables.put(slack, -1.0f);
            this.linkedVariables.put(error, -1.0f);
        }
    }

    /**
     * Like createRowLower except that error gets the sign opposite to slack: -1 normally, +1 when
     * strength is negative.
     */
    public final void createRowGreater(SolverVariableState variableA, SolverVariableState slack, SolverVariableState error, int strength) {
        boolean inversed = false;
        if (strength != 0) {
            if (strength < 0) {
                strength *= -1;
                inversed = true;
            }
            this.constant = strength;
        }

        if (!inversed) {
            this.linkedVariables.put(variableA, -1.0f);
            this.linkedVariables.put(slack, 1.0f);
            this.linkedVariables.put(error, -1.0f);
        } else {
            this.linkedVariables.put(variableA, 1.0f);
            this.linkedVariables.put(slack, -1.0f);
            this.linkedVariables.put(error, 1.0f);
        }
    }

    @Override
    public String toString() {
        // Renders "variable = constant ± terms", using 0 for a missing row variable, leaving out a
        // coefficient of exactly 1 and printing 0.0 when there is neither a constant nor a term,
        // e.g. "x = 3.0 - 2.0 y + z".
        String result = this.variable == null ? "0" : "" + this.variable;
        result = result + " = ";
        boolean addedVariable = false;
        if (this.constant != 0.0f) {
            result = result + this.constant;
            addedVariable = true;
        }

        int k = this.linkedVariables.getSize();
        for (int s = 0; s < k; s++) {
            SolverVariableState v = linkedVariables.getVariable(s);
            if (v == null) {
                continue;
            }

            float amount = linkedVariables.getValueAt(s);
            if (amount == 0) {
                continue;
            }

            String name = v.toString();
            // The first printed item gets only a leading "- " when negative; later terms are
            // joined with " + " or " - " followed by their magnitude.
            if (!addedVariable) {
                if (amount < 0) {
                    result = result + "- ";
                    amount *= -1;
                }
            } else {
                if (amount > 0) {
                    result = result + " + ";
                } else {
                    result = result + " - ";
                    amount *= -1;
                }
            }

            if (amount == 1f) {
                result = result + name;
            } else {
                result = result + amount + " " + name;
            }
            addedVariable = true;
        }
        if (!addedVariable) {
            result = result + "0.0";
        }
        return result;
    }

    public ArrayRow(SolverCache cache) {
        this.linkedVariables = new ArrayLinkedVariables(this, cache);
    }

    public boolean isEmpty() {
        // True only for a row with no variable, a zero constant and no coefficients.
        return this.variable == null && this.constant == 0.0f && this.linkedVariables.getSize() == 0;
    }
}
