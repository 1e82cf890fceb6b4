/*
 * Boolean constraint controller that applies when workSpec.j.e is true; a false tracked value is
 * unmet and reports id 9.
 */
package work.constraints.controllers

import androidx.work.impl.model.WorkSpec
import J1.h_2

class IdleController(tracker: h_2<Boolean>) :
    ConstraintController<Boolean>(tracker) {
    override fun a(): Int {
        return 9
    }

    override fun b(workSpec: WorkSpec): Boolean {
        return workSpec.j.e
    }

    override fun c(value: Boolean): Boolean {
        return !value
    }
}
