package com.norralix.controller.ui.screens.main

import com.norralix.controller.ui.SchedulerViewModel

/**
 * caseIndex picks which SchedulerViewModel call gets the single argument. Any index other than 0
 * or 1 falls through to showMessage.
 */
class HomeActionLambda(
    @JvmField val host: SchedulerViewModel,
    @JvmField val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val newMode = p1 as String
                host.onModeSelected(newMode)
                return Unit
            }

            1 -> {
                // The argument must be a Boolean here. Other types throw ClassCastException.
                val isRefreshing = p1 as Boolean
                host.setRefreshing(isRefreshing)
                return Unit
            }

            else -> {
                val message = p1 as String
                host.showMessage(message)
                return Unit
            }
        }
    }
}
