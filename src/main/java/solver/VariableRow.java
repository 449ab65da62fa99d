/*
 * Holds one row's coefficients as a singly linked list threaded through three parallel arrays of
 * ids, values and next-slot links. New entries go after the last node whose id is smaller, which
 * keeps ascending id order in a sorted list. Slots freed by removal are marked with id -1 and
 * reused before the arrays double in size. Every insertion and removal also updates the variable's
 * reference count and its registration with the owning row. Positional reads such as getVariable
 * count nodes in list order, not array slots.
 */
package solver;

import java.util.Arrays;

/**
 * Sparse row of variable coefficients, stored as a linked list inside parallel arrays
 * and kept ordered by variable id.
 */
public class VariableRow implements LinearRow.RowVariables {
    /**
     * Coefficients whose magnitude is below 0.001 are treated as zero by add; put and remove do
     * not use this threshold.
     */
    private static float epsilon = 1E-3F;
    /**
     * The row this list belongs to; it is passed to addToRow and removeFromRow whenever a variable
     * enters or leaves the list.
     */
    private final LinearRow owner;
    /**
     * Only cleared here, when remove takes out the variable it refers to.
     */
    private SolverVariable pivotVariable;
    int size;
    /**
     * Current array length; doubled whenever no free slot is left.
     */
    private int capacity;
    /**
     * A slot's id is -1 after its entry is removed, which marks it free for reuse.
     */
    private int[] variableIds;
    private float[] values;
    /**
     * Array slot of the first node, or -1 for an empty list.
     */
    private int head;
    /**
     * Highest slot handed out in order while not full; once full, it may instead point at a
     * just-freed slot so the next insertion reuses it.
     */
    private int tail;
    private boolean full;
    /**
     * Maps a stored id back to its SolverVariable through its variables array.
     */
    protected final SolverCache variablePool;
    /**
     * Slot of the following node for each slot; -1 ends the list.
     */
    private int[] nextIndices;

    VariableRow(LinearRow owner, SolverCache poolVariables) {
        this.pivotVariable = null;
        this.size = 0;
        this.capacity = 8;
        this.variableIds = new int[this.capacity];
        this.nextIndices = new int[this.capacity];
        this.values = new float[this.capacity];
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.owner = owner;
        this.variablePool = poolVariables;
    }

    @Override
    public float updateFromRow(LinearRow definition, boolean removeFromDefinition) {
        float value = this.get(definition.variable);
        this.remove(definition.variable, removeFromDefinition);
        LinearRow.RowVariables row = definition.variables;
        int count = row.size();

        for (int i = 0; i < count; ++i) {
            SolverVariable v = row.getVariable(i);
            float amount = row.get(v);
            this.add(v, amount * value, removeFromDefinition);
        }

        return value;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public final float remove(SolverVariable v, boolean removeFromDefinition) {
        if (this.pivotVariable == v) {
            this.pivotVariable = null;
        }

        if (this.head == -1) {
            return 0.0F;
        } else {
            int current = this.head;
            int previous = -1;

            // Each walk stops after size nodes as well as at the -1 terminator.
            for (int counter = 0; current != -1 && counter < this.size; ++counter) {
                if (this.variableIds[current] == v.id) {
                    if (current == this.head) {
                        this.head = this.nextIndices[current];
                    } else {
                        this.nextIndices[previous] = this.nextIndices[current];
                    }

                    if (removeFromDefinition) {
                        v.removeFromRow(this.owner);
                    }

                    --v.referenceCount;
                    --this.size;
                    this.variableIds[current] = -1;
                    if (this.full) {
                        this.tail = current;
                    }

                    return this.values[current];
                }

                previous = current;
                current = this.nextIndices[current];
            }

            return 0.0F;
        }
    }

    @Override
    public final void clear() {
        int current = this.head;

        for (int counter = 0; current != -1 && counter < this.size; ++counter) {
            SolverVariable variable = this.variablePool.variables[this.variableIds[current]];
            if (variable != null) {
                variable.removeFromRow(this.owner);
            }

            current = this.nextIndices[current];
        }

        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    @Override
    public SolverVariable getVariable(int index) {
        int current = this.head;

        for (int counter = 0; current != -1 && counter < this.size; ++counter) {
            if (counter == index) {
                return this.variablePool.variables[this.variableIds[current]];
            }

            current = this.nextIndices[current];
        }

        return null;
    }

    @Override
    public void invert() {
        int current = this.head;

        for (int counter = 0; current != -1 && counter < this.size; ++counter) {
            this.values[current] *= -1.0F;
            current = this.nextIndices[current];
        }

    }

    @Override
    public float getVariableValue(int index) {
        int current = this.head;

        for (int counter = 0; current != -1 && counter < this.size; ++counter) {
            if (counter == index) {
                return this.values[current];
            }

            current = this.nextIndices[current];
        }

        return 0.0F;
    }

    @Override
    public boolean contains(SolverVariable v) {
        if (this.head == -1) {
            return false;
        } else {
            int current = this.head;

            for (int counter = 0; current != -1 && counter < this.size; ++counter) {
                if (this.variableIds[current] == v.id) {
                    return true;
                }

                current = this.nextIndices[current];
            }

            return false;
        }
    }

    @Override
    public void add(SolverVariable v, float value, boolean removeFromDefinition) {
        if (value > -epsilon && value < epsilon) {
            // do nothing
        } else if (this.head == -1) {
            // An empty list always starts at slot 0 as the sole node.
            this.head = 0;
            this.values[this.head] = value;
            this.variableIds[this.head] = v.id;
            this.nextIndices[this.head] = -1;
            ++v.referenceCount;
            v.addToRow(this.owner);
            ++this.size;
            if (!this.full) {
                ++this.tail;
                if (this.tail >= this.variableIds.length) {
                    this.full = true;
                    this.tail = this.variableIds.length - 1;
                }
            }
        } else {
            int current = this.head;
            int previous = -1;

            for (int counter = 0; current != -1 && counter < this.size; ++counter) {
                if (this.variableIds[current] == v.id) {
                    float v2 = this.values[current] + value;
                    if (v2 > -epsilon && v2 < epsilon) {
                        v2 = 0.0F;
                    }

                    this.values[current] = v2;
                    if (v2 == 0.0F) {
                        if (current == this.head) {
                            this.head = this.nextIndices[current];
                        } else {
                            this.nextIndices[previous] = this.nextIndices[current];
                        }

                        if (removeFromDefinition) {
                            v.removeFromRow(this.owner);
                        }

                        if (this.full) {
                            this.tail = current;
                        }

                        --v.referenceCount;
                        --this.size;
                    }

                    return;
                }

                // Since the list is ascending, previous ends at the last node with a smaller id.
                // Example: adding id 7 to 2 -> 5 -> 9 links it after 5.
                if (this.variableIds[current] < v.id) {
                    previous = current;
                }

                current = this.nextIndices[current];
            }

            // Slot choice: next slot past tail; when full, the freed tail slot, or past the end if
            // tail is still occupied; then any slot marked -1; otherwise growth.
            int availableIndice = this.tail + 1;
            if (this.full) {
                if (this.variableIds[this.tail] != -1) {
                    availableIndice = this.variableIds.length;
                } else {
                    availableIndice = this.tail;
                }
            }

            int current1;
            if (availableIndice >= this.variableIds.length && this.size < this.variableIds.length) {
                for (current1 = 0; current1 < this.variableIds.length; ++current1) {
                    if (this.variableIds[current1] == -1) {
                        availableIndice = current1;
                        break;
                    }
                }
            }

            // Example: capacity 8 with 8 live entries; the new entry gets slot 8, capacity becomes
            // 16 and tail is 7 before the increment below.
            if (availableIndice >= this.variableIds.length) {
                availableIndice = this.variableIds.length;
                this.capacity *= 2;
                this.full = false;
                this.tail = availableIndice - 1;
                this.values = Arrays.copyOf(this.values, this.capacity);
                this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
                this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
            }

            this.variableIds[availableIndice] = v.id;
            this.values[availableIndice] = value;
            // With no smaller id the new node becomes head; otherwise it is spliced in right after
            // previous.
            if (previous != -1) {
                this.nextIndices[availableIndice] = this.nextIndices[previous];
                this.nextIndices[previous] = availableIndice;
            } else {
                this.nextIndices[availableIndice] = this.head;
                this.head = availableIndice;
            }

            ++v.referenceCount;
            v.addToRow(this.owner);
            ++this.size;
            if (!this.full) {
                ++this.tail;
            }

            // Once tail passes the last slot, the row is marked full and tail is clamped to the
            // final index.
            if (this.tail >= this.variableIds.length) {
                this.full = true;
                this.tail = this.variableIds.length - 1;
            }

        }
    }

    @Override
    public final void put(SolverVariable variable, float value) {
        if (value == 0.0F) {
            this.remove(variable, true);
        } else if (this.head == -1) {
            this.head = 0;
            this.values[this.head] = value;
            this.variableIds[this.head] = variable.id;
            this.nextIndices[this.head] = -1;
            ++variable.referenceCount;
            variable.addToRow(this.owner);
            ++this.size;
            if (!this.full) {
                ++this.tail;
                if (this.tail >= this.variableIds.length) {
                    this.full = true;
                    this.tail = this.variableIds.length - 1;
                }
            }
        } else {
            int current = this.head;
            int previous = -1;

            for (int counter = 0; current != -1 && counter < this.size; ++counter) {
                if (this.variableIds[current] == variable.id) {
                    // An existing entry is overwritten in place; links, size and reference counts
                    // stay unchanged.
                    this.values[current] = value;
                    return;
                }

                if (this.variableIds[current] < variable.id) {
                    previous = current;
                }

                current = this.nextIndices[current];
            }

            int availableIndice = this.tail + 1;
            if (this.full) {
                if (this.variableIds[this.tail] != -1) {
                    availableIndice = this.variableIds.length;
                } else {
                    availableIndice = this.tail;
                }
            }

            int i;
            if (availableIndice >= this.variableIds.length && this.size < this.variableIds.length) {
                for (i = 0; i < this.variableIds.length; ++i) {
                    if (this.variableIds[i] == -1) {
                        availableIndice = i;
                        break;
                    }
                }
            }

            if (availableIndice >= this.variableIds.length) {
                availableIndice = this.variableIds.length;
                this.capacity *= 2;
                this.full = false;
                this.tail = availableIndice - 1;
                this.values = Arrays.copyOf(this.values, this.capacity);
                this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
                this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
            }

            this.variableIds[availableIndice] = variable.id;
            this.values[availableIndice] = value;
            if (previous != -1) {
                this.nextIndices[availableIndice] = this.nextIndices[previous];
                this.nextIndices[previous] = availableIndice;
            } else {
                this.nextIndices[availableIndice] = this.head;
                this.head = availableIndice;
            }

            ++variable.referenceCount;
            variable.addToRow(this.owner);
            ++this.size;
            if (!this.full) {
                ++this.tail;
            }

            // Unlike add, put also marks the row full when every slot holds a live entry.
            if (this.size >= this.variableIds.length) {
                this.full = true;
            }

            if (this.tail >= this.variableIds.length) {
                this.full = true;
                this.tail = this.variableIds.length - 1;
            }

        }
    }

    @Override
    public final float get(SolverVariable v) {
        int current = this.head;

        for (int counter = 0; current != -1 && counter < this.size; ++counter) {
            if (this.variableIds[current] == v.id) {
                return this.values[current];
            }

            current = this.nextIndices[current];
        }

        return 0.0F;
    }

    @Override
    public void divide(float value) {
        int current = this.head;

        for (int counter = 0; current != -1 && counter < this.size; ++counter) {
            this.values[current] /= value;
            current = this.nextIndices[current];
        }

    }

    @Override
    public String toString() {
        String str = "";
        int current = this.head;

        for (int counter = 0; current != -1 && counter < this.size; ++counter) {
            str = str + " -> ";
            str = str + this.values[current] + " : ";
            str = str + this.variablePool.variables[this.variableIds[current]];
            current = this.nextIndices[current];
        }

        return str;
    }
}
