package com.norralix.controller.ui.models

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BatterySaver
import androidx.compose.material.icons.filled.Balance
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Speed
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The scheduler's performance modes. value is the mode as rules.yaml and current_mode.txt write it.
 */
enum class PerfMode(val value: String) {
    /**
     * of matches these values exactly, so renaming one stops modes already stored from being read.
     */
    POWERSAVE("powersave"),
    BALANCE("balance"),
    PERFORMANCE("performance"),
    FAST("fast");

    /** The value stored for this mode. */
    fun key(): String = value

    /** The mode's name as shown: its value with a capital letter. */
    fun label(): String = value.replaceFirstChar { it.uppercase() }

    /**
     * There is no else branch, so a new mode will not compile until it gets an icon here.
     */
    fun icon(): ImageVector = when (this) {
        POWERSAVE -> Icons.Default.BatterySaver
        BALANCE -> Icons.Default.Balance
        PERFORMANCE -> Icons.Default.Speed
        FAST -> Icons.Default.Bolt
    }

    /**
     * Only surrounding whitespace is forgiven: " balance\n" gives BALANCE, while "Balance" gives
     * null.
     */
    companion object {
        /** The mode stored as key, or null for a value that is no mode. */
        fun of(key: String): PerfMode? = entries.firstOrNull { it.value == key.trim() }
    }
}
