/*
 * Lookup table from JournalMode ordinal to switch case number. AUTOMATIC's slot gets 1 and index 2
 * gets 2. Every other slot stays 0.
 */
package androidx.room;

public abstract class a_2 {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[RoomDatabase.JournalMode.values().length];
        try {
            iArr[RoomDatabase.JournalMode.AUTOMATIC.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
