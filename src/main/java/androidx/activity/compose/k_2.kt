/*
 * Holds a composition local for the back-press owner and a composable lookup that resolves it. The
 * lookup tries the provided local first, then owner tags on the current view and its ancestors,
 * then the Context's wrapper chain. It returns null when all three fail.
 */
package androidx.activity.compose

import android.content.Context
import android.content.ContextWrapper
import android.view.View

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

import activity.support.OnBackPressedOwner

import com.norralix.controller.R

import viewtree.ViewTrees

/** Composition local for the [OnBackPressedOwner] and the lookup that falls back to the view tree and the context. */
abstract class k_2 {
    companion object {
        @JvmField
        val a: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = b_2(2))

        /** Resolves the current owner: the provided local first, then the view tree, then the context chain. */
        @JvmStatic
        @OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
        fun a(composer: Composer, i: Int): OnBackPressedOwner? {
            if (isTraceInProgress()) {
                traceEventStart(-2068013981, i, -1,
                    "androidx.activity.compose.LocalOnBackPressedDispatcherOwner.<get-current> (BackHandler.kt:50)")
            }
            // A non-null local value that is not an OnBackPressedOwner makes this cast throw.
            var owner = composer.consume(a) as OnBackPressedOwner?
            if (owner == null) {
                // Each side of both checks opens and closes a replace group with its own key, so
                // the composer sees a group for whichever path runs.
                composer.startReplaceGroup(1208426157)
                owner = composer.consume(LocalView).firstOnBackPressedOwnerOrNull()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1208423708)
                composer.endReplaceGroup()
            }
            if (owner == null) {
                composer.startReplaceGroup(1208428160)
                // The context chain is searched only when neither the local nor the view tree gave
                // an owner.
                owner = composer.consume(LocalContext).findOnBackPressedDispatcherOwner()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1208423789)
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return owner
        }
    }
}

/** Finds the nearest [OnBackPressedOwner] tagged on this view or one of its ancestors. */
private fun View.firstOnBackPressedOwnerOrNull(): OnBackPressedOwner? {
    // The sequence is lazy, so the walk stops at the first tagged view; it ends when a parent is
    // not a View.
    return generateSequence(this) { view ->
        ViewTrees.parentOf(view) as? View
    }.mapNotNull { view ->
        view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedOwner
    }.firstOrNull()
}

/**
 * Each wrapper is checked before being unwrapped, and the walk stops at the first Context that is
 * not a ContextWrapper, which is never checked. For example, a theme wrapper around an Activity
 * that is an owner returns that Activity on the second pass.
 */
private fun Context.findOnBackPressedDispatcherOwner(): OnBackPressedOwner? {
    var context = this
    while (context is ContextWrapper) {
        if (context is OnBackPressedOwner) return context
        context = context.baseContext
    }
    return null
}
