package work.constraints.controllers

import androidx.work.impl.model.WorkSpec
import J1.h_2

/**
 * Each subclass pairs one tracker with a rule. Note that c returns true when the constraint is
 * unmet.
 */
abstract class ConstraintController<T>(val tracker: h_2<T>) {

    /**
     * Returns the id passed on when this constraint is not met.
     */
    abstract fun a(): Int

    /**
     * Returns whether [workSpec] requires this constraint.
     */
    abstract fun b(workSpec: WorkSpec): Boolean

    /**
     * Returns false when the constraint is satisfied.
     *
     * @param value The current value for [tracker]
     */
    abstract fun c(value: T): Boolean
}
