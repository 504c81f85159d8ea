/*
 * Provides two composable bodies behind one Function3, chosen by caseIndex, with payload holding
 * whatever the chosen case needs. Case 0 treats payload as a PerfMode and draws a status section:
 * a row with the mode's icon in a tinted circle, its label, a monitoring caption and a trailing
 * analytics icon, followed by a full-width hint strip. Any other case treats payload as a
 * composable lambda and renders it inside a padded Column under an AnimatedVisibilityScope. Case 0
 * can skip itself through the Composer when shouldExecute declines, while the other case composes
 * its content on every call.
 */
package com.norralix.controller.ui.screens.main

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Analytics
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norralix.controller.R
import com.norralix.controller.ui.models.PerfMode
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text

/**
 * payload is untyped, so each case casts it; a payload that does not match the type its case
 * expects throws ClassCastException on invoke.
 */
class StatusCardLambda(
    @JvmField val payload: Any?,
    @JvmField val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (caseIndex) {
            0 -> {
                val effectiveMode = payload as PerfMode
                val innerScope = p1 as ColumnScope
                val innerComposer = p2 as Composer
                val _bit =
                    p3 as Int
                // This uses the same gate as the lazy item body: (p3 and 0x11) compared with 16,
                // plus bit 0 of p3, decide whether this section is composed or skipped.
                if (innerComposer.shouldExecute(_bit and 0x11 != 16, _bit and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1204944532,
                            _bit,
                            -1,
                            "com.norralix.controller.ui.screens.main.CurrentStatusContent.<anonymous>.<anonymous> (HomeScreen.kt:173)",
                        )
                    }
                    // The Row gets 16.dp padding on all sides; the hint Text below has its own
                    // padding, so the two parts are spaced independently.
                    Row(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // The circle background is the primary color at 10 percent alpha, so the
                        // 24.dp primary-tinted icon stays readable against it inside the 48.dp
                        // box.
                        Box(
                            modifier =
                                Modifier
                                    .size(48.dp)
                                    .background(
                                        MaterialTheme.colorScheme.primary
                                            .copy(
                                                alpha = 0.1f,
                                            ),
                                        CircleShape,
                                    ),
                            contentAlignment = Alignment.Center,
                        ) {
                            // label() serves both as the visible title below and as this icon's
                            // content description, so screen readers hear the same name.
                            Icon(
                                imageVector = effectiveMode.icon(),
                                contentDescription = effectiveMode.label(),
                                tint = MaterialTheme.colorScheme.primary,
                                modifier = Modifier.size(24.dp),
                            )
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        // weight(1f) lets the text column take all the width left after the 48.dp
                        // box, the 16.dp spacer and the trailing icon, which pushes that icon to
                        // the row's end.
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = effectiveMode.label(),
                                style = MaterialTheme.typography.titleLarge,
                                color = MaterialTheme.colorScheme.onSurface,
                            )
                            Text(
                                text = stringResource(R.string.home_current_effective_mode_monitor),
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                        // The trailing icon has no size modifier, so it takes Icon's default size;
                        // its tint is onSurfaceVariant at half alpha.
                        Icon(
                            imageVector = Icons.Default.Analytics,
                            contentDescription = stringResource(R.string.power_stats_summary_title),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
                        )
                    }

                    // The hint sits outside the Row, so it spans the full width beneath it;
                    // background comes before padding in the chain, so the tinted strip also
                    // covers the padded area.
                    Text(
                        text = stringResource(R.string.home_status_card_hint),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .background(
                                    color =
                                        MaterialTheme.colorScheme.surfaceVariant.copy(
                                            alpha = 0.2f,
                                        ),
                                )
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    innerComposer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val content = payload as @Composable () -> Unit
                val anim = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val i = p3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -599374533,
                        i,
                        -1,
                        "com.norralix.controller.ui.screens.configeditor.components.MiuixCollapsibleGroupWrapper.<anonymous>.<anonymous>.<anonymous> (ConfigEditorComponents.kt:680)",
                    )
                }
                // 16.dp padding on every side wraps whatever content draws, so callers need not
                // pad their own content.
                Column(
                    modifier = Modifier.padding(16.dp),
                ) {
                    content()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
        }
    }
}
