/*
 * Routes activity results by string key. register gives each key one request code, stores its
 * callback and contract, and at once hands over any result that arrived earlier. onActivityResult
 * maps a request code back to its key and either delivers the parsed result or keeps the raw
 * ActivityResult until a callback is registered. Subclasses supply launch, and
 * RegisteredResultLauncher edits the same maps when it unregisters.
 */
package app.result

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.b_2
import androidx.activity.result.ActivityResult
import app.contract.ActivityResultContract
import kotlin.sequences.generateSequence

abstract class ResultRegistry {
    /**
     * Kept as the inverse of keyToRequestCode: register writes both sides and unregister removes
     * both.
     */
    val requestCodeToKey: MutableMap<Int?, String?>
    val keyToRequestCode: MutableMap<String?, Int?>
    val keyToType: MutableMap<String?, ActivityResultContract<Any?, Any?>?>
    /**
     * Holds keys whose result is awaited. onActivityResult delivers to a callback only for keys
     * listed here and removes the key afterwards.
     */
    val pendingKeys: MutableList<String?>
    @kotlin.jvm.Transient
    val keyToCallback: MutableMap<String?, CallbackContract?>
    /**
     * Holds results waiting for a callback; register hands one over and then removes it.
     */
    val pendingCallbackResults: MutableMap<String?, Any?>
    val pendingResultBundle: Bundle

    init {
        this.requestCodeToKey = LinkedHashMap<Int?, String?>()
        this.keyToRequestCode = LinkedHashMap<String?, Int?>()
        this.keyToType = LinkedHashMap<String?, ActivityResultContract<Any?, Any?>?>()
        this.pendingKeys = ArrayList<String?>()
        this.keyToCallback = LinkedHashMap<String?, CallbackContract?>()
        this.pendingCallbackResults = LinkedHashMap<String?, Any?>()
        this.pendingResultBundle = Bundle()
    }

    abstract fun launch(requestCode: Int, contract: ActivityResultContract<Any?, Any?>?, input: Any?)

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean {
        val key = this.requestCodeToKey.get(requestCode) as? String ?: return false

        val callbackContract = this.keyToCallback.get(key)
        // With no callback or no outstanding launch, the raw result is stored under the key,
        // replacing any value already waiting there, and still counts as handled.
        if (callbackContract == null || callbackContract.callback == null || !this.pendingKeys.contains(key)) {
            this.pendingCallbackResults.remove(key)
            this.pendingResultBundle.putParcelable(key, ActivityResult(resultCode, data))
            return true
        }
        val contract = callbackContract.contract
        callbackContract.callback.onActivityResult(contract.parseResult(data, resultCode))
        this.pendingKeys.remove(key)
        return true
    }

    fun register(
        key: String,
        contract: ActivityResultContract<Any?, Any?>,
        callback: ActivityResultCallback<Any?>
    ): RegisteredResultLauncher {
        val requestCodes = this.keyToRequestCode

        // A key keeps its first request code, so registering it again reuses that code.
        if (requestCodes[key] == null) {
            // Generate candidate request codes until one is not yet mapped to a key
            val sequence = generateSequence<Any>(b_2(22))
            // Find the first request code that is not already present in requestCodeToKey map
            val requestCode = (sequence.first { code ->
                !this.requestCodeToKey.containsKey((code as Number).toInt())
            } as Number).toInt()
            this.requestCodeToKey[requestCode] = key
            requestCodes[key] = requestCode
        }

        val callbackContract = CallbackContract(callback, contract)
        this.keyToCallback[key] = callbackContract
        val pendingResults = this.pendingCallbackResults
        // Both stores are checked, so one register call can deliver an earlier parsed value and
        // then a raw result parsed by the new contract.
        if (pendingResults.containsKey(key)) {
            val pending = pendingResults.get(key)
            pendingResults.remove(key)
            callback.onActivityResult(pending)
        }
        val bundle = this.pendingResultBundle
        val result = ActivityResultContract.getParcelableCompat(bundle, key, ActivityResult::class.java) as ActivityResult?

        if (result != null) {
            bundle.remove(key)
            val resultCode = result.resultCode
            callback.onActivityResult(contract.parseResult(result.data, resultCode))
        }
        return RegisteredResultLauncher(this, key, contract)
    }
}
