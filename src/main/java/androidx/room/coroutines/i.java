/*
 * Empty class that serves as a CoroutineContext.Key, with no members of its own.
 */
package androidx.room.coroutines;

import kotlin.coroutines.CoroutineContext;

public final class i implements CoroutineContext.Key {
}
