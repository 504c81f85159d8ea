/*
 * Keeps popup content and an int of flags so that, when the Compose runtime supplies a Composer
 * and an Integer, invoke unboxes the Integer and calls ListPopupKt.a with all four values.
 */
package top.yukonga.miuix.kmp.basic;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ListPopupFunction2 implements Function2 {
    public final Function2 content;
    public final int flags;

    public ListPopupFunction2(int flags, Function2 content) {
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        return ListPopupKt.a(this.content, this.flags, composer, changed);
    }
}
