/*
 * Function0 that opens a SqlDatabase by calling j on the captured v_2 with the captured file name,
 * then returns it.
 */
package androidx.room.coroutines;

import androidx.appcompat.app.v_2;

import kotlin.jvm.functions.Function0;

import sqldriver.SqlDatabase;
import sqlutil.SqlExecutor;

public final class d_2 implements Function0 {
    public final int b;
    public final v_2 c;
    public final String d;

    public d_2(v_2 driver, String fileName, int i) {
        this.b = i;
        this.c = driver;
        this.d = fileName;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.b) {
            case 0:
                SqlDatabase connection = this.c.j(this.d);
                SqlExecutor.execute(connection, "PRAGMA query_only = 1");
                return connection;
            default:
                return this.c.j(this.d);
        }
    }
}
