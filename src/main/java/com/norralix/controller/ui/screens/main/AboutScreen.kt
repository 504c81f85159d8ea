/*
 * Lays out the About page as a full-size lazy list whose items all come from aboutScreenItems, so
 * those items can also be added to another lazy list. The only message this file sends through
 * onShowMessage is the copied-group text.
 */
package com.norralix.controller.ui.screens.main

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.norralix.controller.R

@Composable
fun AboutScreen(onShowMessage: (String) -> Unit) {
    // Bottom padding is 90dp against 16dp on the other sides, leaving extra scroll room below the
    // last item.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 16.dp,
            end = 16.dp,
            bottom = 90.dp
        ),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        aboutScreenItems(onShowMessage = onShowMessage)
    }
}

/**
 * The developer card, whose QQ group copies its number and tells so, then the version card.
 */
fun LazyListScope.aboutScreenItems(onShowMessage: (String) -> Unit) {
    item {
        // The context is read here, during composition, because the onAction lambda runs later,
        // outside composition, where LocalContext cannot be read.
        val context = LocalContext.current
        AboutScreenContent(onAction = { onShowMessage(context.getString(R.string.about_qq_group_copied)) })
    }
    item { MainScreenLambdas.aboutVersionCard(this, currentComposer, 0) }
}
