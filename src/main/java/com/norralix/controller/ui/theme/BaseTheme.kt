package com.norralix.controller.ui.theme

/** Light or dark: as the system says, or always one of them. */
enum class BaseTheme { SYSTEM, LIGHT, DARK }
