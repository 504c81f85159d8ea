/*
 * Table from PathSegment.Type ordinal to switch case number, where ordinal n maps to n+1 for
 * ordinals 0 to 4. For example, ordinal 3 reads back 4.
 */
package graphics.path;

import androidx.graphics.path.PathSegment;

public abstract class PathSegmentTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The length follows the enum's constant count, so any slot past index 4 stays 0.
        int[] iArr = new int[PathSegment.Type.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[4] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
