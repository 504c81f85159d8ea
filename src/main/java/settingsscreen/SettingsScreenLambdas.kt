package settingsscreen

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.changelist.SingletonComposableLambda

/**
 * The settings screen's shared composable body: the language card's content (kind 20), built once.
 */
object SettingsScreenLambdas {
    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-1450328372, false, SingletonComposableLambda(20))
}
