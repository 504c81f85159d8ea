/*
 * Button handler bound to the view model. Kind 1 saves config changes, and every other kind, 0
 * included, reloads the initial state.
 */
package configeditor;

import com.norralix.controller.ui.SchedulerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetRulesAction implements Function0<Unit> {
    /**
     * Fixed at construction; only the value 1 selects saving.
     */
    public final int kind;
    public final SchedulerViewModel viewModel;

    public ResetRulesAction(SchedulerViewModel schedulerViewModel, int kind) {
        this.kind = kind;
        this.viewModel = schedulerViewModel;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0:
                this.viewModel.loadInitialState();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.saveConfigChanges();
                return Unit.INSTANCE;
            default:
                this.viewModel.loadInitialState();
                return Unit.INSTANCE;
        }
    }
}
