package com.norralix.controller.ui

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels

class MainActivity : BaseActivity() {

    /**
     * viewModels() creates these lazily and keeps them across configuration changes such as
     * rotation.
     */
    private val schedulerViewModel: SchedulerViewModel by viewModels()
    private val rulesViewModel: AppRulesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent { MainActivityContent(this) }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
