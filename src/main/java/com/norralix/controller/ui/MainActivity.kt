/*
 * Sets MainActivityContent, given this activity, as its Compose content. The two view models come
 * from viewModels(), scoped to the activity so they survive configuration changes.
 */
package com.norralix.controller.ui

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels

class MainActivity : BaseActivity() {

    internal val schedulerViewModel: SchedulerViewModel by viewModels()
    internal val rulesViewModel: AppRulesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent { MainActivityContent(this) }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
