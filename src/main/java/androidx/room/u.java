/*
 * Abstract class with no members declared.
 */
package androidx.room;

public abstract class u {
}
