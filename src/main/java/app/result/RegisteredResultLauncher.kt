/*
 * Handle returned by ResultRegistry.register, which remembers its registry, key and contract.
 * unregister removes that key's entries from the registry's shared maps and bundle.
 */
package app.result

import androidx.activity.result.ActivityResult
import app.contract.ActivityResultContract
import app.launcher.ActivityResultLauncher
import java.util.Objects

class RegisteredResultLauncher(
    val registry: ResultRegistry,
    val key: String,
    val contract: ActivityResultContract<Any?, Any?>
) : ActivityResultLauncher<Any?>() {

    fun unregister() {
        val registry = this.registry
        val pendingResultBundle = registry.pendingResultBundle
        val pendingCallbackResults = registry.pendingCallbackResults
        val key = this.key
        // The request code mapping is kept while the key still awaits a result in pendingKeys, so
        // onActivityResult can still map that code back to the key.
        if (!registry.pendingKeys.contains(key)) {
            val requestCode = registry.keyToRequestCode.remove(key)

            if (requestCode != null) {
                registry.requestCodeToKey.remove(requestCode)
            }
        }
        // Once the callback is gone, a later result for this key is stored in pendingResultBundle
        // instead of being delivered.
        registry.keyToCallback.remove(key)
        if (pendingCallbackResults.containsKey(key)) {
            Objects.toString(pendingCallbackResults.get(key))
            pendingCallbackResults.remove(key)
        }
        if (pendingResultBundle.containsKey(key)) {
            val activityResult = ActivityResultContract.getParcelableCompat(
                pendingResultBundle,
                key,
                ActivityResult::class.java
            ) as ActivityResult?
            Objects.toString(activityResult)
            pendingResultBundle.remove(key)
        }
        val existingType = registry.keyToType.get(key)
        if (existingType == null) return

        throw ClassCastException()
    }
}
