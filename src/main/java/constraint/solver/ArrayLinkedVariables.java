/*
 * Stores one row's sparse coefficients as a singly linked list threaded through three parallel
 * arrays: idArray holds each entry's key (the variable's q value), valArray its coefficient and
 * nextArray the slot of the next entry, with -1 ending the list. Keys stay in ascending order
 * because new entries are linked after the last visited entry with a smaller key. put and add
 * insert, overwrite or drop entries and double the arrays when no slot is free, while lookups walk
 * the list from head for at most currentSize steps. Inserts increment the variable's A counter and
 * call its a method with the owning row, and the removal paths of remove and add decrement A and
 * call b only when their removeNow flag is set.
 */
package constraint.solver;


import java.util.Arrays;


public final class ArrayLinkedVariables {
    public int currentSize = 0;
    /**
     * Starting capacity and current length of the three arrays; it doubles whenever an insert
     * finds no free slot, e.g. 8 becomes 16.
     */
    public int CACHE_SIZE = 8;
    public int[] idArray = new int[this.CACHE_SIZE];
    public int[] nextArray = new int[this.CACHE_SIZE];
    public float[] valArray = new float[this.CACHE_SIZE];
    /**
     * head is the slot of the first entry, or -1 when the list is empty; tail is the highest slot
     * handed out so far, or, in full mode, a freed slot to reuse next.
     */
    public int head = -1;
    public int tail = -1;
    /**
     * Set once tail reaches the last slot or the entry count fills the arrays; from then on a new
     * slot comes from tail if its id is -1, else from a scan for a freed slot, else from growing.
     */
    public boolean isArrayFull = false;
    public final ArrayRow row;
    public final SolverCache cache;

    public ArrayLinkedVariables(ArrayRow row, SolverCache cache) {
        this.row = row;
        this.cache = cache;
    }

    /**
     * Unlinks the entry for variable and returns its coefficient, or 0 when the variable has no
     * entry. The walk keeps previous so that the predecessor's next pointer can skip the removed
     * slot.
     */
    public final float remove(SolverVariableState variable, boolean removeNow) {
        int index = this.head;
        int i = 0;
        int previous = -1;
        while (index != -1 && i < this.currentSize) {
            if (idArray[index] == variable.q) {
                if (index == this.head) this.head = this.nextArray[index];
                else nextArray[previous] = this.nextArray[index];
                if (removeNow) variable.b(this.row);
                variable.A--;
                this.currentSize--;
                // Marks the slot free (id -1) so the free-slot scan in put and add can find it; in
                // full mode tail is pointed at this slot so the next insert reuses it directly.
                idArray[index] = -1;
                if (this.isArrayFull) this.tail = index;
                // The coefficient is still in valArray after unlinking, so this returns the
                // removed value.
                return valArray[index];
            }
            previous = index;
            index = this.nextArray[index];
            i++;
        }
        return 0.0f;
    }

    /**
     * Sets the variable's coefficient to value, replacing any existing one; a value of exactly 0
     * removes the entry instead and calls b on the variable, so put never stores a zero.
     */
    public final void put(SolverVariableState variable, float value) {
        if (value == 0.0f) {
            remove(variable, true);
            return;
        }

        // Empty list: the entry goes into slot 0 and is the whole list, and tail advances by one,
        // e.g. from -1 to 0 after clear.
        if (this.head == -1) {
            this.head = 0;
            valArray[this.head] = value;
            idArray[this.head] = variable.q;
            nextArray[this.head] = -1;
            variable.A++;
            variable.a(this.row);
            this.currentSize++;
            if (!isArrayFull) {
                this.tail++;
                if (this.tail >= idArray.length) {
                    isArrayFull = true;
                    this.tail = idArray.length - 1;
                }
            }
        } else {
            int index = this.head;
            int previous = -1;
            int i = 0;

            // One pass both finds an existing entry to overwrite, leaving the counters untouched,
            // and records previous, the last visited slot with a smaller key, which is where a new
            // entry is linked to keep keys ascending.
            while (index != -1 && i < this.currentSize) {
                int currentId = idArray[index];
                if (currentId == variable.q) {
                    valArray[index] = value;
                    return;
                }
                if (currentId < variable.q) {
                    previous = index;
                }
                index = nextArray[index];
                i++;
            }

            // Normally the new slot is the one after tail. In full mode tail is reused if remove
            // freed it; otherwise j is pushed past the end so the scan below looks for any slot
            // with id -1, and the arrays grow only if none turns up.
            int j = tail + 1;
            if (isArrayFull) {
                if (idArray[tail] != -1) j = idArray.length;
                else j = tail;
            }
            int[] iArr = this.idArray;
            // The scan runs only while there are fewer entries than slots, so a free slot can
            // exist.
            if (j >= iArr.length && this.currentSize < iArr.length) {
                for (int i2 = 0; i2 < iArr.length; i2++) {
                    if (idArray[i2] == -1) {
                        j = i2;
                        break;
                    }
                }
            }
            iArr = this.idArray;
            // No slot left: double the capacity and place the entry at the old length, e.g. with 8
            // full slots j becomes 8, the arrays grow to 16, and tail is set to 7 so the increment
            // below makes it 8.
            if (j >= iArr.length) {
                j = iArr.length;
                CACHE_SIZE *= 2;
                isArrayFull = false;
                tail = j - 1;
                valArray = Arrays.copyOf(valArray, CACHE_SIZE);
                idArray = Arrays.copyOf(idArray, CACHE_SIZE);
                nextArray = Arrays.copyOf(nextArray, CACHE_SIZE);
            }
            idArray[j] = variable.q;
            valArray[j] = value;
            // Link after previous, or at the head when every existing key is larger, e.g. keys 3
            // -> 9 with new key 5 give 3 -> 5 -> 9.
            if (previous != -1) {
                nextArray[j] = nextArray[previous];
                nextArray[previous] = j;
            } else {
                nextArray[j] = head;
                head = j;
            }
            variable.A++;
            variable.a(this.row);
            this.currentSize++;
            if (!isArrayFull) {
                this.tail++;
            }
            // Either the entry count or tail reaching the array length switches to full mode, and
            // tail is then clamped to the last slot.
            if (this.currentSize >= idArray.length) {
                isArrayFull = true;
            }
            if (this.tail >= idArray.length) {
                isArrayFull = true;
                this.tail = idArray.length - 1;
            }
        }
    }

    /**
     * Adds value to the variable's coefficient. Values within 0.001 of zero are ignored, and a sum
     * within 0.001 of zero is snapped to 0 and its entry unlinked, e.g. 0.5 + (-0.4995) = 0.0005
     * removes the entry; removeNow decides whether b is called on the variable then.
     */
    public final void add(SolverVariableState variable, float value, boolean removeNow) {
        if (value > -0.001f && value < 0.001f) {
            return;
        }
        if (this.head == -1) {
            this.head = 0;
            valArray[this.head] = value;
            idArray[this.head] = variable.q;
            nextArray[this.head] = -1;
            variable.A++;
            variable.a(this.row);
            this.currentSize++;
            if (!isArrayFull) {
                this.tail++;
                if (this.tail >= idArray.length) {
                    isArrayFull = true;
                    this.tail = idArray.length - 1;
                }
            }
        } else {
            int index = this.head;
            int previous = -1;
            int i = 0;
            while (index != -1 && i < this.currentSize) {
                int currentId = idArray[index];
                if (currentId == variable.q) {
                    float sum = valArray[index] + value;
                    if (sum > -0.001f && sum < 0.001f) {
                        sum = 0.0f;
                    }
                    valArray[index] = sum;
                    if (sum == 0.0f) {
                        // Unlinks the zeroed entry; in full mode tail is pointed at its slot so it
                        // is reused next.
                        if (index == this.head) this.head = nextArray[index];
                        else nextArray[previous] = nextArray[index];
                        if (removeNow) variable.b(this.row);
                        if (isArrayFull) this.tail = index;
                        variable.A--;
                        this.currentSize--;
                    }
                    return;
                }
                if (currentId < variable.q) previous = index;
                index = nextArray[index];
                i++;
            }
            // Slot choice, growth and linking follow the same steps as in put, with value itself
            // as the new coefficient.
            int j = this.tail + 1;
            if (isArrayFull) {
                if (idArray[this.tail] != -1) j = idArray.length;
                else j = this.tail;
            }
            int[] iArr = this.idArray;
            if (j >= iArr.length && this.currentSize < iArr.length) {
                for (int i2 = 0; i2 < iArr.length; i2++) {
                    if (idArray[i2] == -1) {
                        j = i2;
                        break;
                    }
                }
            }
            iArr = this.idArray;
            if (j >= iArr.length) {
                j = iArr.length;
                CACHE_SIZE *= 2;
                isArrayFull = false;
                tail = j - 1;
                valArray = Arrays.copyOf(valArray, CACHE_SIZE);
                idArray = Arrays.copyOf(idArray, CACHE_SIZE);
                nextArray = Arrays.copyOf(nextArray, CACHE_SIZE);
            }
            idArray[j] = variable.q;
            valArray[j] = value;
            if (previous != -1) {
                nextArray[j] = nextArray[previous];
                nextArray[previous] = j;
            } else {
                nextArray[j] = head;
                head = j;
            }
            variable.A++;
            variable.a(this.row);
            this.currentSize++;
            if (!isArrayFull) this.tail++;
            if (this.tail >= idArray.length) {
                isArrayFull = true;
                tail = idArray.length - 1;
            }
        }
    }

    /**
     * Returns the variable at list position index (0 is head) by walking from head, so each call
     * costs O(index); the key in that slot indexes cache.s as an array of SolverVariableState.
     * Returns null when index is past the end.
     */
    public final SolverVariableState getVariable(int index) {
        int currentIndex = head;
        int listIndex = 0;
        while (currentIndex != -1 && listIndex < currentSize) {
            if (listIndex == index) return ((SolverVariableState[]) cache.s)[idArray[currentIndex]];
            currentIndex = nextArray[currentIndex];
            listIndex++;
        }
        return null;
    }

    public final int getSize() {
        return currentSize;
    }

    /**
     * Same walk as getVariable but returns the coefficient at that position, or 0 past the end.
     */
    public final float getValueAt(int index) {
        int currentIndex = head;
        int listIndex = 0;
        while (currentIndex != -1 && listIndex < currentSize) {
            if (listIndex == index) return valArray[currentIndex];
            currentIndex = nextArray[currentIndex];
            listIndex++;
        }
        return 0.0f;
    }

    /**
     * Looks up by key and returns 0 when absent; put and add never leave an entry holding exactly
     * 0, so 0 here means the variable has no entry.
     */
    public final float get(SolverVariableState variable) {
        int currentIndex = head;
        int listIndex = 0;
        while (currentIndex != -1 && listIndex < currentSize) {
            if (idArray[currentIndex] == variable.q) return valArray[currentIndex];
            currentIndex = nextArray[currentIndex];
            listIndex++;
        }
        return 0.0f;
    }

    /**
     * Calls b with the owning row on each listed variable, skipping null lookups, then resets
     * head, tail, the full flag and the count. The arrays keep their length and old contents,
     * which later inserts overwrite starting at slot 0.
     */
    public final void clear() {
        int index = head;
        int i = 0;
        while (index != -1 && i < currentSize) {
            SolverVariableState variable = ((SolverVariableState[]) cache.s)[idArray[index]];
            if (variable != null) variable.b(row);
            index = this.nextArray[index];
            i++;
        }
        this.head = -1;
        this.tail = -1;
        this.isArrayFull = false;
        this.currentSize = 0;
    }

    @Override
    public final String toString() {
        // Lists entries in key order, each as " -> coefficient : variable", e.g. " -> 2.0 : x".
        String result = "";
        int currentIndex = head;
        int listIndex = 0;
        while (currentIndex != -1 && listIndex < currentSize) {
            result = result + " -> ";
            result = result + valArray[currentIndex] + " : ";
            int id = idArray[currentIndex];
            Object obj = cache.s;
            result = result + ((SolverVariableState[]) obj)[id];
            currentIndex = nextArray[currentIndex];
            listIndex++;
        }
        return result;
    }
}
