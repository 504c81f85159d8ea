/*
 * Runs one of five UI actions chosen by id, using four captured values whose roles change from
 * action to action. The actions are: forwarding to a tooltip helper, applying a numeric setting
 * parsed from text, dispatching a module tap by its string id, applying a scheduler selection and
 * updating two states, and extending a list, or a list plus a new map entry, through a callback.
 * The three constructors fill the same four fields in different orders, so the constructor used
 * must match what the selected branch reads. Every branch except id 0 returns Unit.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.MutableState;

import com.norralix.controller.ui.SchedulerViewModel;
import com.norralix.controller.ui.screens.PowerStatsViewModel;
import com.norralix.controller.ui.screens.main.FunctionModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class m_2 implements Function0 {
    // selects which captured action this instance runs
    public final int b;
    /**
     * d, e, f and c are untyped slots whose meaning depends on b. Each branch casts them itself,
     * so a wrong type only fails when invoke runs.
     */
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object c;

    /**
     * Used when the last two values are MutableState. firstState goes into c and secondState into
     * f, which is the reverse of how the general constructor stores its third and fourth
     * arguments.
     */
    public m_2(Object first, Object second, MutableState firstState, MutableState secondState, int classId) {
        this.b = classId;
        this.d = first;
        this.e = second;
        this.c = firstState;
        this.f = secondState;
    }

    /**
     * General form: the arguments fill d, e, f and c in that order.
     */
    public m_2(int classId, Object first, Object second, Object third, Object fourth) {
        this.b = classId;
        this.d = first;
        this.e = second;
        this.f = third;
        this.c = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                // Passes all four slots to the tooltip helper and returns whatever that helper
                // returns.
                return BasicTooltipKt.a((Function0) this.d, (TooltipState) this.e, (CoroutineScope) this.f, (MutableState) this.c);
            case 1:
                PowerStatsViewModel powerStatsViewModel = (PowerStatsViewModel) this.d;
                Function2 function2 = (Function2) this.e;
                MutableState valueState = (MutableState) this.c;
                MutableState flagState = (MutableState) this.f;
                // Text that doesn't parse as a float falls back to 1.0. For example, "abc" applies
                // 1.0, while "0" or "-2" parse to a value that is not positive, so nothing is
                // applied.
                Float parsedValue = StringsKt.toFloatOrNull((String) valueState.getValue());
                float fFloatValue = parsedValue != null ? parsedValue.floatValue() : 1.0f;
                if (fFloatValue > 0.0f) {
                    // The view model takes precedence, and the Function2 is called only when no
                    // view model was captured. If neither is present, the value is dropped.
                    if (powerStatsViewModel != null) {
                        powerStatsViewModel.applySettings(fFloatValue, (Boolean) flagState.getValue());
                    } else if (function2 != null) {
                        function2.invoke(Float.valueOf(fFloatValue), (Boolean) flagState.getValue());
                    }
                }
                return Unit.INSTANCE;
            case 2:
                FunctionModule functionModule = (FunctionModule) this.e;
                Function0 onDetailedConfig = (Function0) this.d;
                Function0 onAdvancedOptimization = (Function0) this.f;
                Function0 onPowerStats = (Function0) this.c;
                String moduleId = functionModule.id;
                // The hash comparison only narrows the candidates, and each branch confirms the
                // match with equals. An id that matches none of the three strings, even one with a
                // matching hash, triggers no callback.
                int iHashCode = moduleId.hashCode();
                if (iHashCode != -1202551375) {
                    if (iHashCode != 783948005) {
                        if (iHashCode == 1554930282 && moduleId.equals("advanced_optimization")) {
                            onAdvancedOptimization.invoke();
                        }
                    } else if (moduleId.equals("power_stats")) {
                        onPowerStats.invoke();
                    }
                } else if (moduleId.equals("detailed_config")) {
                    onDetailedConfig.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                String str = (String) this.d;
                SchedulerViewModel schedulerViewModel = (SchedulerViewModel) this.e;
                MutableState selectedState = (MutableState) this.c;
                MutableState dialogState = (MutableState) this.f;
                // The selection is applied to the view model with true first, and only then is the
                // selected state set to the same string and the second state set to false.
                schedulerViewModel.applySelection(str, true);
                selectedState.setValue(str);
                dialogState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                Function2 onUpdate = (Function2) this.d;
                List list = (List) this.e;
                String newItem = (String) this.f;
                String argument = (String) this.c;
                // CollectionsKt.plus builds a new list with newItem appended and leaves the
                // captured list unchanged. For example, ["a"] and "b" give the callback ["a", "b"]
                // along with argument.
                onUpdate.invoke(CollectionsKt.plus(list, newItem), argument);
                return Unit.INSTANCE;
            default:
                Map map = (Map) this.d;
                Function3 function3 = (Function3) this.e;
                List pathList = (List) this.f;
                String addedPath = (String) this.c;
                Iterable<String> iterableKeySet = map.keySet();
                ArrayList arrayList = new ArrayList();
                // Only keys whose result from StringsKt.G with "path" parses as an int contribute
                // a number, so other keys in the map have no effect on it.
                for (String key : iterableKeySet) {
                    Integer intOrNull = StringsKt.toIntOrNull(StringsKt.G(key, "path"));
                    if (intOrNull != null) {
                        arrayList.add(intOrNull);
                    }
                }
                // When p yields null, 0 is used, so the number given to f_2.m is 1; a result of 3
                // would give 4. The callback also receives pathList with addedPath appended, and a
                // map whose four core entries are all empty strings.
                Integer num = (Integer) CollectionsKt.p(arrayList);
                // builds the next "path" key after the collected numbers, with empty core entries
                function3.invoke(CollectionsKt.plus(pathList, addedPath), androidx.compose.foundation.text.modifiers.f_2.m((num != null ? num.intValue() : 0) + 1, "path"), MapsKt.mapOf(TuplesKt.to("SmallCore", ""), TuplesKt.to("MediumCore", ""), TuplesKt.to("BigCore", ""), TuplesKt.to("SuperBigCore", "")));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the id at 2, storing the module in e and the three callbacks in d, f and c, which is
     * the layout the id 2 branch reads.
     */
    public m_2(FunctionModule functionModule, Function0 onDetailedConfig, Function0 onAdvancedOptimization, Function0 onPowerStats) {
        this.b = 2;
        this.e = functionModule;
        this.d = onDetailedConfig;
        this.f = onAdvancedOptimization;
        this.c = onPowerStats;
    }
}
