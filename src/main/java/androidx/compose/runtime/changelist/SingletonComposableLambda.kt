/*
 * Maps an integer kind to one of 21 small composable bodies: button labels, a description line, an
 * empty-rules placeholder, an about-version block and a language settings block. Compose code
 * holds an instance as a three-argument function; invoke casts the receiver to the scope its
 * branch expects and hands the composer and change flags to renderContent, which runs the chosen
 * body as a ComposableLambda. The bodies read only string resources, the Material theme and fixed
 * literals, so their output depends on nothing but kind. Kinds 9 and 21 wrap bodies supplied by
 * other objects in a MiuixCard.
 */
package androidx.compose.runtime.changelist

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AppRegistration
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Update
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import settingsscreen.SettingsScreenLambdas

import com.norralix.controller.R
import com.norralix.controller.ui.components.MiuixCard
import com.norralix.controller.ui.components.MiuixSettingsItem
import com.norralix.controller.ui.screens.main.MainScreenLambdas
import com.norralix.controller.ui.screens.main.sectionHeader
import com.norralix.controller.ui.screens.settings.components.LanguageSettingsContent

import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text

/**
 * One Function3 dispatches to 21 composable bodies chosen by kind; each call site must pass the
 * scope type its branch casts p1 to, or invoke throws ClassCastException. Any kind outside 1 to
 * 21, including negative values, draws nothing.
 */
@Suppress("UNCHECKED_CAST")
class SingletonComposableLambda(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p2 must be a Composer and p3 an Int of change flags, because renderContent casts them
     * unchecked before calling the block.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Kinds 1, 2, 3, 5, 6 and 10 to 19 are button bodies laid out in a RowScope. For example,
        // kind 1 invoked with a RowScope, a composer and flags 0 draws the Refresh icon, an 8dp
        // gap and the retry label. A kind of 0 falls to else and returns Unit without touching the
        // composer.
        1 -> (p1 as RowScope).renderContent(p2, p3) { retryButtonContent() }
        2 -> (p1 as RowScope).renderContent(p2, p3) { exitAppButtonContent() }
        3 -> (p1 as RowScope).renderContent(p2, p3) { understandRiskButtonContent() }
        // Kinds 4, 7, 9 and 21 need a LazyItemScope, so they only work as lazy list item content.
        4 -> (p1 as LazyItemScope).renderContent(p2, p3) { systemOptimizationDescription() }
        5 -> (p1 as RowScope).renderContent(p2, p3) { saveButtonContent() }
        6 -> (p1 as RowScope).renderContent(p2, p3) { addRuleButtonContent() }
        7 -> (p1 as LazyItemScope).renderContent(p2, p3) { noRulesEmptyState() }
        // Kinds 8 and 20 need a ColumnScope receiver, though their bodies open a nested Column of
        // their own.
        8 -> (p1 as ColumnScope).renderContent(p2, p3) { aboutVersionCardContent() }
        9 -> (p1 as LazyItemScope).renderContent(p2, p3) { aboutVersionCard() }
        10 -> (p1 as RowScope).renderContent(p2, p3) { manageAppRulesButtonContent() }
        11 -> (p1 as RowScope).renderContent(p2, p3) { backupButtonContent() }
        12 -> (p1 as RowScope).renderContent(p2, p3) { restoreButtonContent() }
        13 -> (p1 as RowScope).renderContent(p2, p3) { selectImageButtonContent() }
        14 -> (p1 as RowScope).renderContent(p2, p3) { clearBackgroundButtonContent() }
        15 -> (p1 as RowScope).renderContent(p2, p3) { autoDetectCoresButtonContent() }
        16 -> (p1 as RowScope).renderContent(p2, p3) { addGovernorButtonContent() }
        17 -> (p1 as RowScope).renderContent(p2, p3) { addGovernorIconButtonContent() }
        18 -> (p1 as RowScope).renderContent(p2, p3) { addPathButtonContent() }
        19 -> (p1 as RowScope).renderContent(p2, p3) { addPathIconButtonContent() }
        20 -> (p1 as ColumnScope).renderContent(p2, p3) { composeLanguageCard() }
        21 -> (p1 as LazyItemScope).renderContent(p2, p3) { languageCard() }
        else -> Unit
    }

    // Runs a composable block with the composer and change flags that invoke received; the block
    // is a ComposableLambda at run time.
    private fun <S> S.renderContent(composer: Any?, changed: Any?, content: @Composable S.() -> Unit): Any? =
        (content as ComposableLambda).invoke(this, composer as Composer, changed as Int)

    /**
     * Kind 20; the nested Column stacks the section header above the language settings content
     * whatever arrangement the outer column uses.
     */
    @Composable
    private fun ColumnScope.composeLanguageCard() {
        Column {
            // The header text is a fixed literal rather than an R.string lookup, so it does not
            // change with the app locale.
            sectionHeader("\u8bed\u8a00\u8bbe\u7f6e (Language)", Icons.Default.Language)
            LanguageSettingsContent()
        }
    }

    /**
     * Kind 1; the icon has no content description, so accessibility services read only the text
     * label.
     */
    @Composable
    private fun RowScope.retryButtonContent() {
        Icon(Icons.Default.Refresh, contentDescription = null)
        // Every icon-plus-label body here places an 8dp horizontal Spacer between icon and text.
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.retry_check_permission))
    }

    /**
     * Kinds 2, 3, 5, 11 and 12 are text-only button labels with no icon or spacer.
     */
    @Composable
    private fun RowScope.exitAppButtonContent() {
        Text(stringResource(R.string.exit_app))
    }

    @Composable
    private fun RowScope.understandRiskButtonContent() {
        Text(stringResource(R.string.understand_risk_continue))
    }

    /**
     * Kind 4; the 4dp horizontal padding insets the small, muted description slightly from the
     * item edges.
     */
    @Composable
    private fun LazyItemScope.systemOptimizationDescription() {
        Text(
            text = stringResource(R.string.system_optimization_switches_desc),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.padding(horizontal = 4.dp)
        )
    }

    @Composable
    private fun RowScope.saveButtonContent() {
        Text(stringResource(R.string.save))
    }

    /**
     * Kind 6; unlike kind 1, the icon gets its own content description, using the same string as
     * the visible label.
     */
    @Composable
    private fun RowScope.addRuleButtonContent() {
        Icon(Icons.Default.Add, contentDescription = stringResource(R.string.add_rule))
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.add_rule))
    }

    @Composable
    private fun LazyItemScope.noRulesEmptyState() {
        // fillParentMaxSize makes the column as large as the lazy list viewport, then the padding
        // is applied inside it, so on a 400dp-wide viewport the content is at most 400 − 2×32 =
        // 336dp wide. Center arrangement and alignment keep the group in the middle.
        Column(
            modifier = Modifier.fillParentMaxSize().padding(horizontal = 32.dp, vertical = 64.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon uses onSurface at 30% alpha, so it reads as a faint placeholder next to the
            // full-color title.
            Icon(
                Icons.Default.Apps,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.3f)
            )
            // Gaps are 16dp between icon and title and 8dp between title and description.
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.no_rules_title),
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.onSurface
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.no_rules_desc),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Kind 8; the outer Column adds 8dp below the block, after the last settings row.
     */
    @Composable
    private fun ColumnScope.aboutVersionCardContent() {
        Column(modifier = Modifier.padding(bottom = 8.dp)) {
            // The header's 20dp start and end padding plus 8dp bottom padding set it apart from
            // the two settings rows below it.
            Text(
                text = stringResource(R.string.about_version_info),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.primary,
                modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 20.dp, bottom = 8.dp)
            )
            // Both rows show fixed literal values instead of values read at run time, so they
            // change only when this code changes.
            MiuixSettingsItem(
                title = stringResource(R.string.about_app_version),
                value = "3.9.9-ci",
                startAction = Icons.Default.AppRegistration
            )
            MiuixSettingsItem(
                title = stringResource(R.string.about_last_updated),
                value = "2025.11.21",
                startAction = Icons.Default.Update
            )
        }
    }

    /**
     * Kind 9. Inside the card content, currentComposer is the composer active at that point, and
     * flags 0 assert nothing about the inner body's parameters, so its own comparisons decide
     * whether it skips.
     */
    @Composable
    private fun LazyItemScope.aboutVersionCard() {
        // Passing null as modifier leaves the choice of the default to MiuixCard; the body comes
        // from MainScreenLambdas.aboutVersionCardContent.
        MiuixCard(modifier = null, content = { MainScreenLambdas.aboutVersionCardContent(this, currentComposer, 0) })
    }

    /**
     * Kind 10; AutoMirrored.Filled.List flips horizontally in right-to-left layouts.
     */
    @Composable
    private fun RowScope.manageAppRulesButtonContent() {
        Icon(Icons.AutoMirrored.Filled.List, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.home_manage_app_rules))
    }

    @Composable
    private fun RowScope.backupButtonContent() {
        Text(stringResource(R.string.backup))
    }

    @Composable
    private fun RowScope.restoreButtonContent() {
        Text(stringResource(R.string.restore))
    }

    /**
     * Kinds 13, 16 and 18 share the Add-icon layout and differ only in the label string.
     */
    @Composable
    private fun RowScope.selectImageButtonContent() {
        Icon(Icons.Default.Add, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.select_image))
    }

    /**
     * Kind 14 pairs the Delete icon with the clear-background label.
     */
    @Composable
    private fun RowScope.clearBackgroundButtonContent() {
        Icon(Icons.Default.Delete, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.clear_background))
    }

    /**
     * Kind 15; the icon carries the same string as the label text.
     */
    @Composable
    private fun RowScope.autoDetectCoresButtonContent() {
        Icon(
            Icons.Default.AutoAwesome,
            contentDescription = stringResource(R.string.auto_detect_cores)
        )
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.auto_detect_cores))
    }

    @Composable
    private fun RowScope.addGovernorButtonContent() {
        Icon(Icons.Default.Add, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.add_governor))
    }

    /**
     * Kind 17 matches kind 16 except that the icon carries the add-governor string as its content
     * description.
     */
    @Composable
    private fun RowScope.addGovernorIconButtonContent() {
        Icon(Icons.Default.Add, contentDescription = stringResource(R.string.add_governor))
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.add_governor))
    }

    @Composable
    private fun RowScope.addPathButtonContent() {
        Icon(Icons.Default.Add, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.add_path))
    }

    /**
     * Kind 19 draws the same icon, gap and label as kind 18.
     */
    @Composable
    private fun RowScope.addPathIconButtonContent() {
        Icon(Icons.Default.Add, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text(stringResource(R.string.add_path))
    }

    /**
     * Kind 21; the card content receives the same scope, composer and zero flags as kind 9's body.
     */
    @Composable
    private fun LazyItemScope.languageCard() {
        // Same card wrapper as aboutVersionCard, but the body comes from
        // SettingsScreenLambdas.content.
        MiuixCard(modifier = null, content = { SettingsScreenLambdas.content(this, currentComposer, 0) })
    }
}
