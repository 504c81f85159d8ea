/*
 * Restart lambda shared by two unrelated callers, with three untyped fields whose meaning depends
 * on kind. Kinds 0 and 1 make the same call, redrawing DetailedConfigEditorScreen with the stored
 * config map, flag, view model and UI state. Any other kind forwards the stored modifier, picker
 * state, colors, 24-hour flag and changed bits, plus the incoming changed value, to TimePickerKt.q
 * and returns its result.
 */
package configeditor;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norralix.controller.ui.SchedulerUiState;
import com.norralix.controller.ui.SchedulerViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// kind 0、1：重新组合配置编辑界面；其余：时间选择器内容
public final class TimePickerContent implements Function2 {
    public final int kind;
    /**
     * Holds the config Map for kinds 0 and 1 and the Modifier otherwise. The next two fields
     * follow the same split: view model or picker state, then UI state or colors.
     */
    public final Object modifierOrConfig;
    public final Object stateOrViewModel;
    public final Object colorsOrUiState;
    /**
     * Means is24Hour for the picker and canVerifyChanges for the editor screen.
     */
    public final boolean flag;
    public final int changed;

    public TimePickerContent(Modifier modifier, AnalogTimePickerState state, TimePickerColors colors, boolean is24Hour, int changed) {
        // This constructor always sets kind 2, so such instances only reach the time-picker
        // branch.
        this.kind = 2;
        this.modifierOrConfig = modifier;
        this.stateOrViewModel = state;
        this.colorsOrUiState = colors;
        this.flag = is24Hour;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Map config = (Map) this.modifierOrConfig;
                    SchedulerViewModel viewModel = (SchedulerViewModel) this.stateOrViewModel;
                    SchedulerUiState uiState = (SchedulerUiState) this.colorsOrUiState;
                    Composer composer = (Composer) composerArg;
                    // changedArg is ignored here. The stored changed value, with bit 0 set, goes
                    // through updateChangedFlags instead.
                    DetailedConfigEditorScreenKt.DetailedConfigEditorScreen(config, flag, viewModel, uiState, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Map config = (Map) this.modifierOrConfig;
                    SchedulerViewModel viewModel = (SchedulerViewModel) this.stateOrViewModel;
                    SchedulerUiState uiState = (SchedulerUiState) this.colorsOrUiState;
                    Composer composer = (Composer) composerArg;
                    DetailedConfigEditorScreenKt.DetailedConfigEditorScreen(config, flag, viewModel, uiState, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Modifier modifier = (Modifier) this.modifierOrConfig;
                    AnalogTimePickerState state = (AnalogTimePickerState) this.stateOrViewModel;
                    TimePickerColors colors = (TimePickerColors) this.colorsOrUiState;
                    Composer composer = (Composer) composerArg;
                    // Here changedArg must be an Integer, not just any Number, or the cast throws
                    // ClassCastException.
                    int intValue = (Integer) changedArg;
                    return TimePickerKt.q(modifier, state, colors, flag, changed, composer, intValue);
                }
        }
    }

    /**
     * kind should be 0 or 1. Any other value sends these Map, view-model and UI-state fields into
     * the picker branch's casts, which throw ClassCastException.
     */
    public TimePickerContent(Map config, boolean canVerifyChanges, SchedulerViewModel viewModel, SchedulerUiState uiState, int changed, int kind) {
        this.kind = kind;
        this.modifierOrConfig = config;
        this.flag = canVerifyChanges;
        this.stateOrViewModel = viewModel;
        this.colorsOrUiState = uiState;
        this.changed = changed;
    }
}
