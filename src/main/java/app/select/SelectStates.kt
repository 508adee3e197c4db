/*
 * Defines three distinct symbols used as the registration, completed and cancelled states.
 */
package app.select

import primitives.Symbol

object SelectStates {

    val stateReg = Symbol("STATE_REG", 0)

    val stateCompleted = Symbol("STATE_COMPLETED", 0)

    val stateCancelled = Symbol("STATE_CANCELLED", 0)

}
