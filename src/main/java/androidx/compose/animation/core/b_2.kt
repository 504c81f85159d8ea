/*
 * Serves as a single Function0 for many callbacks. The caseIndex fixed at construction picks a
 * branch, which casts the two stored values to that branch's types. It then either delegates to a
 * helper or acts directly on view models, Compose state and system services. Branches that handle
 * state read or write a MutableState and may reset it afterwards, and each branch returns its
 * helper's result or Unit.
 */
package androidx.compose.animation.core

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderKt
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import animation.SingleValueAnimation
import descriptors.ElementDescriptor
import descriptors.EnumTypeDescriptor
import enumserial.EnumTypeSerializer

/** Runs one of several merged no-argument lambda bodies, chosen by [caseIndex]. */
class b_2(
    val caseIndex: Int,
    val first: Any?,
    val second: Any?
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Indices 0 to 14 each map to one branch; any other value, negative or larger, falls to
        // the enum-descriptor branch at the end.
        when (caseIndex) {
            0 -> return AnimateAsStateKt.a(first as SingleValueAnimation<*>, second)
            1 -> return LazyStaggeredGridItemProviderKt.b(
                first as androidx.compose.runtime.State<*>, second as androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
            )
            2 -> return TextFieldSelectionState.b(
                first as androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState,
                second as Handle
            )
            3 -> return TextFieldSelectionState_androidKt.c(
                first as kotlinx.coroutines.CoroutineScope,
                second as kotlin.jvm.functions.Function1<androidx.compose.ui.geometry.Offset, kotlin.Unit>
            )
            4 -> return androidx.compose.runtime.ComposerImpl.a(
                first as androidx.compose.runtime.ComposerImpl,
                second as androidx.compose.runtime.MovableContentStateReference
            )
            5 -> return androidx.compose.runtime.Recomposer.d(
                first as androidx.collection.a1_2<*>,
                second as androidx.compose.runtime.ControlledComposition
            )
            6 -> return androidx.compose.runtime.tooling.CompositionErrorContextImpl.a(
                first as androidx.compose.runtime.tooling.CompositionErrorContextImpl,
                second
            )
            // Stores the key of the given performance mode in the state, not the mode object
            // itself.
            7 -> {
                (second as androidx.compose.runtime.MutableState<Any?>).value = (first as com.norralix.controller.ui.models.PerfMode).key()
                return Unit
            }
            // Calls the two callbacks in a fixed order, first before second.
            8 -> {
                (first as Function0<Unit>).invoke()
                (second as Function0<Unit>).invoke()
                return Unit
            }
            // Toggles the sort order: BY_USAGE_TIME becomes BY_AVERAGE_POWER, and any other value,
            // BY_AVERAGE_POWER included, becomes BY_USAGE_TIME before it is passed to the
            // callback.
            9 -> {
                (second as Function1<com.norralix.controller.ui.screens.AppStatsSortOrder, Unit>).invoke(
                    if (first as com.norralix.controller.ui.screens.AppStatsSortOrder == com.norralix.controller.ui.screens.AppStatsSortOrder.BY_USAGE_TIME) {
                        com.norralix.controller.ui.screens.AppStatsSortOrder.BY_AVERAGE_POWER
                    } else {
                        com.norralix.controller.ui.screens.AppStatsSortOrder.BY_USAGE_TIME
                    }
                )
                return Unit
            }
            // Flips the show-all flag by reading the current UI state and giving the view model
            // its negation.
            10 -> {
                (first as com.norralix.controller.ui.AppRulesViewModel).setShowAll(!(second as com.norralix.controller.ui.AppRulesUiState).showAll)
                return Unit
            }
            11 -> {
                // The non-null assertion throws if no rule is held. After the rule is deleted by
                // package name, the state is set to null so the same rule is no longer held.
                val rule = (second as androidx.compose.runtime.MutableState<com.norralix.controller.ui.AppRule?>).value!!
                (first as com.norralix.controller.ui.AppRulesViewModel).deleteRule(rule.app.packageName)
                (second as androidx.compose.runtime.MutableState<com.norralix.controller.ui.AppRule?>).value = null
                return Unit
            }
            12 -> {
                val context = first as android.content.Context
                val clipboard = context.getSystemService("clipboard") as android.content.ClipboardManager
                // Copies a fixed plain-text value to the clipboard, then passes a localized
                // confirmation string to the callback.
                clipboard.setPrimaryClip(android.content.ClipData.newPlainText("QQ Group Number", "123456789"))
                val message = context.getString(com.norralix.controller.R.string.about_qq_group_copied)
                (second as kotlin.jvm.functions.Function1<String, Unit>).invoke(message)
                return Unit
            }
            // Passes the mode's key to the callback, not the mode itself.
            13 -> {
                (first as kotlin.jvm.functions.Function1<Any?, Unit>).invoke(
                    (second as com.norralix.controller.ui.models.PerfMode).key()
                )
                return Unit
            }
            14 -> {
                val action = (first as androidx.compose.runtime.MutableState<com.norralix.controller.ui.screens.settings.components.RestoreAction?>).value
                // Restores only when a pending action exists, but the state is cleared either way,
                // so a null action just resets it.
                if (action != null) {
                    (second as com.norralix.controller.ui.SchedulerViewModel).restore(action.uri, action.fileKey)
                }
                (first as androidx.compose.runtime.MutableState<com.norralix.controller.ui.screens.settings.components.RestoreAction?>).value = null
                return Unit
            }
            else -> {
                // Builds a descriptor for an enum. It is sized to the number of constants, then
                // gets one element per constant in array order, named after the constant, with the
                // flag false. For example, three constants give size 3 and three addElement calls.
                val enumClass = (first as EnumTypeSerializer).values as Array<Enum<*>>
                val name = second as String
                val descriptor: ElementDescriptor = EnumTypeDescriptor(name, enumClass.size)
                for (entry in enumClass) {
                    descriptor.addElement(entry.name, false)
                }
                return descriptor
            }
        }
    }

}
