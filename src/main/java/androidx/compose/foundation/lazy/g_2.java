/*
 * Runs one of eleven parameterless actions chosen by b, each working on the three captured objects
 * c, d and e. Several cases forward straight to library helpers. Others are written out: opening a
 * database connection, storing a chosen theme and notifying a callback, adding a numbered "path"
 * entry, and reporting a value before hiding a visible flag. The constructor takes the selector
 * last and stores the objects untyped, so each case's casts define which types it needs.
 */
package androidx.compose.foundation.lazy;

import androidx.appcompat.app.v_2;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.State;
import androidx.compose.runtime.changelist.OperationErrorContext;
import androidx.compose.runtime.changelist.OperationKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.room.RoomDatabase;

import com.norralix.controller.ui.theme.BaseTheme;

import database.DatabaseConnection;
import database.DatabaseDriver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import sql.SqlCommands;

import theme.ColorTheme;

import top.yukonga.miuix.kmp.extra.SuperBottomSheetKt;
import top.yukonga.miuix.kmp.extra.SuperDialogKt;

public final class g_2 implements Function0 {
    // Selects which action this lambda runs
    public final int b;
    public final Object d;
    public final Object e;
    public final Object c;

    @Override
    public final Object invoke() {
        switch (this.b) {
            case 0:
                return LazyListItemProviderKt.b((State) this.c, (LazyListState) this.d, (LazyItemScopeImpl) this.e);
            case 1:
                return LazyLayoutPagerKt.c((State) this.c, (State) this.d, (Function0) this.e);
            case 2:
                return BringIntoViewResponderNode.a((BringIntoViewResponderNode) this.c, (LayoutCoordinates) this.d, (Function0) this.e);
            case 3:
                return OperationKt.a((Anchor) this.c, (SlotWriter) this.d, (OperationErrorContext) this.e);
            case 4: {
                androidx.room.p_2 manager = (androidx.room.p_2) this.c;
                v_2 holder = (v_2) this.d;
                String fileName = (String) this.e;
                // Refuses to open the database again while it is still being initialized
                if (manager.b) {
                    throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                }
                DatabaseConnection connection = ((DatabaseDriver) holder.c).open(fileName);
                // When manager.a_3 is false, the connection goes through p_2.a with manager.b
                // raised. The finally block lowers the flag even if that call throws, so a later
                // call is not rejected by a flag left set.
                if (!manager.a_3) {
                    try {
                        manager.b = true;
                        androidx.room.p_2.a(manager, connection);
                    } finally {
                        manager.b = false;
                    }
                } else {
                    if (manager.c.g == RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING) {
                        SqlCommands.execute(connection, "PRAGMA synchronous = NORMAL");
                    } else {
                        SqlCommands.execute(connection, "PRAGMA synchronous = FULL");
                    }
                    androidx.room.p_2.b(connection);
                    manager.d.d(connection);
                }
                // Both branches return the connection they opened, so the caller receives it
                // whether or not initialization ran.
                return connection;
            }
            case 5: {
                ColorTheme colorTheme = (ColorTheme) this.c;
                Function1 callback = (Function1) this.d;
                ((MutableState) this.e).setValue(colorTheme.colorMode);
                callback.invoke(colorTheme);
                return Unit.INSTANCE;
            }
            case 6: {
                BaseTheme baseTheme = (BaseTheme) this.c;
                Function1 callback = (Function1) this.d;
                ((MutableState) this.e).setValue(baseTheme);
                callback.invoke(baseTheme);
                return Unit.INSTANCE;
            }
            case 7: {
                Map map = (Map) this.c;
                Function3 callback = (Function3) this.d;
                List target = (List) this.e;
                // Adds an entry under the next free "pathN" key
                Iterable keys = (Iterable) map.keySet();
                ArrayList numbers = new ArrayList<>();
                // A key whose StringsKt.G result is not an integer is skipped by toIntOrNull, so
                // it never affects the number chosen.
                for (String key : (Iterable<String>) keys) {
                    Integer number = StringsKt.toIntOrNull(StringsKt.G(key, "path"));
                    if (number != null) {
                        numbers.add(number);
                    }
                }
                // The Integer that CollectionsKt.p returns from the collected numbers is the base.
                // When it returns null, 0 is used, so 4 yields "path5" and null yields "path1".
                Integer highest = (Integer) CollectionsKt.p(numbers);
                int next;
                if (highest != null) {
                    next = highest;
                } else {
                    next = 0;
                }
                next++;
                // The callback receives the target list, the new key and an empty string. The map
                // itself is only read here.
                callback.invoke(target, "path" + next, "");
                return Unit.INSTANCE;
            }
            case 8: {
                Function1 callback = (Function1) this.c;
                String value = (String) this.d;
                MutableState visible = (MutableState) this.e;
                callback.invoke(value);
                // The flag is cleared only after the callback returns, so an exception from the
                // callback leaves it true.
                visible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 9:
                return SuperBottomSheetKt.f((CoroutineScope) this.c, (Animatable) this.d, (MutableFloatState) this.e);
            default:
                return SuperDialogKt.c((CoroutineScope) this.c, (MutableFloatState) this.d, (MutableFloatState) this.e);
        }
    }

    public g_2(Object obj, Object obj2, Object obj3, int i) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
        this.e = obj3;
    }
}
