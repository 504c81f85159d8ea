package com.norralix.controller.utils

/**
 * Here this is only the namespace of RootPermissionState, used as
 * RootFileHelper.RootPermissionState.
 */
object RootFileHelper {
    /** Where the root check stands: CHECKING until ShellUtils.checkAndRequestRootPermission answers. */
    enum class RootPermissionState { CHECKING, GRANTED, DENIED }
}
