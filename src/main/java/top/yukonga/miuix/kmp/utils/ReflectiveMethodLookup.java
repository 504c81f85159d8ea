/*
 * Zero-argument initializers for lazily computed values, gathered in one class and chosen by the
 * selector. Selectors 0 to 3 and 5 return whatever their popup or overscroll helpers produce,
 * while 4, 6 and 7 compute booleans that are boxed once at the end. Selector 8 and the default
 * branch look up SQLiteDatabase methods by reflection and return null when the lookup fails. The
 * default branch reads the method held by LazyTransactionMethod.threadSessionMethod and searches
 * that method's return type.
 */
package top.yukonga.miuix.kmp.utils;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

import sqlite.LazyTransactionMethod;

public final class ReflectiveMethodLookup implements Function0 {
    public final int selector;

    public ReflectiveMethodLookup(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        // Set only by the boolean cases, which break out of the switch so the value is boxed at
        // the end; every other case returns directly.
        boolean z;
        switch (this.selector) {
            case 0:
                return MiuixPopupUtils.Companion.getSdkInt$delegate$lambda$0();
            case 1:
                return MiuixPopupUtils.PopupState.getReflectionErrorReported$delegate$lambda$0();
            case 2:
                return MiuixPopupUtilsKt.getMethod$delegate$lambda$0();
            case 3:
                return MiuixPopupUtilsKt.initLazyValue();
            case 4:
                z = OverscrollKt.computeOverscrollEnabled();
                break;
            case 5:
                return OverscrollKt.initOverscrollValue();
            case 6:
                z = OverscrollKt.computeVerticalEnabled();
                break;
            case 7:
                z = OverscrollKt.computeHorizontalEnabled();
                break;
            case 8:
                // Any failure, such as the method being absent or access being refused, leaves
                // method null, so callers get null and no exception.
                Method method = null;
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    // setAccessible lets later invoke calls on the method succeed whatever its
                    // access modifier.
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable unused) {
                }
                return method;
            default:
                // Resolves beginTransaction on the class returned by the thread session lookup.
                try {
                    Method beginMethod = (Method) LazyTransactionMethod.threadSessionMethod.getValue();
                    // A null method from the lazy value, or a null return type, skips the lookup
                    // and reaches the final return null.
                    if (beginMethod != null) {
                        Class<?> returnType = beginMethod.getReturnType();
                        if (returnType != null) {
                            // The lookup needs the exact parameter list int,
                            // SQLiteTransactionListener, int, CancellationSignal; any other
                            // signature throws NoSuchMethodException, which the catch turns into a
                            // null result.
                            return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable unused2) {
                }
                return null;
        }
        return Boolean.valueOf(z);
    }
}
