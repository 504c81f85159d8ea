/*
 * Starts a coroutine from a two-argument suspending block by building its continuation, routing it
 * through the context's interceptor and resuming it once with Unit, so the block begins running;
 * any start-up failure reaches the completion and the caller alike.
 */
package coroutine.start;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineStarter {
  // Starts the block; if starting fails, the completion is resumed with the failure before it is rethrown.
  public static void startCoroutine(Function2 block, kotlinx.coroutines.a_2 receiver, kotlinx.coroutines.a_2 completion) {
    try {
      // createCoroutineUnintercepted only builds the suspended continuation without running it,
      // and intercepted wraps it with the context's interceptor.
      Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
      Result.Companion companion = Result.Companion;
      dispatch.ContinuationResumer.resumeCancellable(Result.constructor_impl(Unit.INSTANCE), continuation);
    } catch (Throwable e) {
      Result.Companion companion = Result.Companion;
      completion.resumeWith(Result.constructor_impl(ResultKt.createFailure(e)));
      // Rethrowing after resuming the completion means both the awaiting continuation and the
      // direct caller observe the failure.
      throw e;
    }
  }
}
