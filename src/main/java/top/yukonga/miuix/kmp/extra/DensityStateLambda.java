/*
 * Wraps a State together with a second dependency and computes a value from the two lazily on each
 * invoke. The first constructor stores a Density with a caller-chosen mode. The second stores
 * another State and fixes mode at 3. invoke casts the dependency according to mode, so only the
 * constructor pairing guarantees the cast succeeds.
 */
package top.yukonga.miuix.kmp.extra;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

// Computes a value from a state and a Density (modes 0-2) or a second state (mode 3).
public final class DensityStateLambda implements Function0 {
    public final int mode;
    /**
     * Typed as Object because it holds a Density in modes 0 to 2 and a State in the default mode.
     */
    public final Object dependency;
    public final State state;

    /**
     * Only modes 0, 1 and 2 match the Density stored here. Any other value reaches the default
     * branch, which casts this Density to State and throws ClassCastException.
     */
    public DensityStateLambda(Density density, State state, int mode) {
        this.mode = mode;
        this.dependency = density;
        this.state = state;
    }

    /**
     * The two arguments are both States, so their order decides which one becomes state and which
     * becomes dependency in the default call.
     */
    public DensityStateLambda(State state, State dependency) {
        this.mode = 3;
        this.state = state;
        this.dependency = dependency;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Density density = (Density) this.dependency;
                return SuperBottomSheetKt.a(this.state, density);
            }
            case 1: {
                Density density = (Density) this.dependency;
                return SuperDialogKt.n(this.state, density);
            }
            case 2: {
                Density density = (Density) this.dependency;
                return SuperDialogKt.e(this.state, density);
            }
            // Taken for mode 3 and any value outside 0 to 2.
            default: {
                State dependency = (State) this.dependency;
                return SuperDialogKt.g(this.state, dependency);
            }
        }
    }
}
