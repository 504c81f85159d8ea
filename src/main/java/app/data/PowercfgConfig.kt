package app.data

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName matches its property name, and all four fields are non-null; PowercfgScheduler.isModuleAvailable
 * checks whether entry exists as a path.
 */
data class PowercfgConfig(
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("entry")
    val entry: String,
    @field:SerializedName("state")
    val state: String,
    @field:SerializedName("version")
    val version: String
)
