/*
 * Zero-argument function that returns one of many fixed values or factory results, chosen by the
 * integer tag b set at construction. Each call to invoke reruns the chosen branch, so branches
 * that build objects return a new object every time. Some tags return null and others always throw
 * instead of returning.
 */
package androidx.activity.compose;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.animation.core.TransitionKt;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.text.SpanStyleKt;

import coil.ImageLoader;

import com.norralix.controller.data.RulesConfig;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

import top.yukonga.miuix.kmp.theme.ColorsKt;
import top.yukonga.miuix.kmp.theme.TextStylesKt;

import types.ArrayType;
import types.TypedFactory;

public final class b_2 implements Function0 {
    /**
     * Branch selector: 0 to 28 pick a case, and any other value, negative ones included, falls to
     * the default branch.
     */
    public final int b;

    public b_2(int i) {
        this.b = i;
    }

    /**
     * The argument is not read; this form always sets tag 17, so invoke returns Unit.
     */
    public b_2(androidx.room.h_2 roomComponent) {
        this.b = 17;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                // A new random UUID string is made on each call, so two invocations never share a
                // value.
                return UUID.randomUUID().toString();
            case 1:
                // Tags 1, 2 and 24 return null rather than a value.
                ProvidableCompositionLocal providableCompositionLocal = j_2.a;
                return null;
            case 2:
                ProvidableCompositionLocal providableCompositionLocal2 = k_2.a;
                return null;
            case 3:
                return TransitionKt.d();
            case 4:
                return ReceiveContentConfigurationKt.a();
            case 5:
                return ContextMenuArea_androidKt.a();
            case 6:
                return TextContextMenuProviderKt.a();
            case 7:
                return TextContextMenuProviderKt.b();
            case 8:
                return PlatformSelectionBehaviors_androidKt.b();
            case 9:
                return SelectionContainerKt.b();
            case 10:
                return SelectionRegistrarKt.a();
            case 11:
                return TextSelectionColorsKt.a();
            case 12:
                return RippleThemeKt.a();
            case 13:
                return PullToRefreshKt.b();
            case 14:
                return CompositionErrorContextKt.a();
            case 15:
                return InspectionTablesKt.a();
            case 16:
                return SpanStyleKt.a();
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Boolean.TRUE;
            case 19:
                return ImageLoader.Builder.a();
            case 20:
                return RulesConfig.serializer();
            case 21:
                return 4;
            case 22:
                // nextInt(2147418112) yields 0 to 2147418111, and adding 65536 shifts the range to
                // 65536 through 2147483647 (Integer.MAX_VALUE), so the sum cannot overflow and is
                // never below 65536.
                return Random.Default_2.nextInt(2147418112) + 65536;
            case 23:
                // Tags 23 and 25 never return; invoking them throws with a message naming the
                // composition local that is not present.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 24:
                ProvidableCompositionLocal providableCompositionLocal3 = owners.OwnerLocals.local;
                return null;
            case 25:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 26:
                return new TypedFactory(ArrayType.DEFAULT, 0);
            case 27:
                // Each call builds a new Handler bound to the main looper, so work posted through
                // it runs on the main thread.
                return new Handler(Looper.getMainLooper());
            case 28:
                return ColorsKt.a();
            // Reached for tag 29 and above and for any negative tag.
            default:
                return TextStylesKt.a();
        }
    }
}
