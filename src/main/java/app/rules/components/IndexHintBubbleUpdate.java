package app.rules.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexHintBubbleUpdate implements Function2 {
    public final char $letter;
    public final Modifier $modifier;
    /**
     * Used only as the changed-flags value handed to LetterBadge.
     */
    public final int $selectedSource$inlined;

    public IndexHintBubbleUpdate(char c, Modifier modifier, int i) {
        this.$letter = c;
        this.$modifier = modifier;
        this.$selectedSource$inlined = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Restarts LetterBadge with the captured letter and modifier; ORing 1 sets the Compose
        // force flag.
        AppRulesComponents.IndexHintBubble(this.$letter, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$selectedSource$inlined | 1), 0);
        return Unit.INSTANCE;
    }
}
