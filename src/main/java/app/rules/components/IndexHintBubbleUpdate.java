/*
 * Compose restart lambda that re-runs IndexHintBubble for a captured character and Modifier.
 */
package app.rules.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexHintBubbleUpdate implements Function2 {
    public final char letter;
    public final Modifier modifier;
    /**
     * Change bitmask from the original call. Each restart reuses it instead of the changedArg
     * given to invoke.
     */
    public final int changed;

    public IndexHintBubbleUpdate(char letter, Modifier modifier, int changed) {
        this.letter = letter;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is never read. The trailing 0 in the call below is a separate int argument of
        // IndexHintBubble, not a changed mask.
        Composer composer = (Composer) composerArg;
        // Restarts IndexHintBubble with the captured letter and modifier; ORing 1 sets the Compose
        // force flag.
        AppRulesComponents.IndexHintBubble(this.letter, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        return Unit.INSTANCE;
    }
}
