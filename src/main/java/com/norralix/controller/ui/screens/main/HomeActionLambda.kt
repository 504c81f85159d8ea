/*
 * Routes one argument to one of three SchedulerViewModel calls picked by caseIndex, so one class
 * can serve as three different callbacks that each return Unit.
 */
package com.norralix.controller.ui.screens.main

import com.norralix.controller.ui.SchedulerViewModel

class HomeActionLambda(
    @JvmField val host: SchedulerViewModel,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        // Indexes other than 0 and 1 all reach showMessage; a wrongly typed argument throws
        // ClassCastException at the cast.
        when (caseIndex) {
            0 -> {
                val newMode = argument as String
                host.onModeSelected(newMode)
                return Unit
            }

            1 -> {
                val isRefreshing = argument as Boolean
                host.setRefreshing(isRefreshing)
                return Unit
            }

            else -> {
                val message = argument as String
                host.showMessage(message)
                return Unit
            }
        }
    }
}
