/*
 * Enable check that opens the bus warning dialog and always refuses by returning false.
 */
package com.norralix.controller.ui

class BusWarningDialogSetter(private val showBusWarningDialog: androidx.compose.runtime.MutableState<Boolean>) {
    suspend operator fun invoke(): Boolean {
        showBusWarningDialog.value = true
        return false
    }
}
