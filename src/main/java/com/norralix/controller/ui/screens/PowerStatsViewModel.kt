package com.norralix.controller.ui.screens

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The power statistics: sessions of power_log rows, summed per app.
 */
class PowerStatsViewModel(application: Application) : AndroidViewModel(application)
