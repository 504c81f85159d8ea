/*
 * Fills the settings LazyColumn with six items in a fixed order. First come two
 * SettingsSectionContent items for controller, with arguments 1 and 2, then a shared static item.
 * After those come the appearance, dynamic colour and custom background cards. Each card receives
 * its wrapper-mode lambda, and this class only hands its constructor fields on to them.
 */
package app.settingscreen.lambdas

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import com.norralix.controller.ui.SchedulerViewModel
import configeditor.SettingsSectionContent

class SettingsLazyContent(
    private val controller: SchedulerViewModel,
    private val onBackgroundClick: (Int) -> Unit,
    private val onAppearanceClick: (Int) -> Unit,
    private val dynamicColorEnabled: Boolean,
    private val onDynamicColorChange: (Boolean) -> Unit,
    private val label: String,
    private val horizontalPadding: Float,
    private val verticalPadding: Float,
    private val onColorSelect: (Color) -> Unit,
    private val onSwatchSelect: (Color) -> Unit,
    private val onReset: (Color) -> Unit
) : Function1<LazyListScope, Unit> {
    /**
     * No item is given a key, so each one is identified by its index; reordering these calls
     * changes which content an index holds.
     */
    public override fun invoke(`$this$LazyColumn`: LazyListScope) {
        `$this$LazyColumn`.item(
            content = composableLambdaInstance(-1328477618, true, SettingsSectionContent(controller, 1))
        )
        `$this$LazyColumn`.item(
            content = composableLambdaInstance(-1827304393, true, SettingsSectionContent(controller, 2))
        )
        // Reuses one shared content instance rather than building a new lambda on every call.
        `$this$LazyColumn`.item(content = SettingsScreenSingletons.staticItemContent)
        // By position, onBackgroundClick becomes the card's theme handler and onAppearanceClick
        // its mode handler. Key 1333838837 matches the wrapper's own trace key.
        `$this$LazyColumn`.item(
            content = composableLambdaInstance(
                1333838837,
                true,
                AppearanceCardLambda(1, onBackgroundClick, onAppearanceClick)
            )
        )
        // Mode 0 is the wrapper for this class, unlike the other two cards.
        `$this$LazyColumn`.item(
            content = composableLambdaInstance(
                766926804,
                true,
                DynamicColorCardLambda(0, dynamicColorEnabled, onDynamicColorChange)
            )
        )
        // Mode 1, passed last, is the wrapper here; horizontalPadding and verticalPadding arrive
        // as startPadding and endPadding.
        `$this$LazyColumn`.item(
            content = composableLambdaInstance(
                200014771,
                true,
                BackgroundCardLambda(
                    label,
                    horizontalPadding,
                    verticalPadding,
                    onColorSelect,
                    onSwatchSelect,
                    onReset,
                    1
                )
            )
        )
    }
}
