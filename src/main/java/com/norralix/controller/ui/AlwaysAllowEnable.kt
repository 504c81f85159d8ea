/*
 * Enable check that approves every request by returning true.
 */
package com.norralix.controller.ui

class AlwaysAllowEnable {
    suspend operator fun invoke(): Boolean = true
}
