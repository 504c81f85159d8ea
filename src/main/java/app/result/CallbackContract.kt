/*
 * Pairs a result callback with the contract that parses results delivered to it.
 */
package app.result

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract

class CallbackContract(
    val callback: ActivityResultCallback<Any?>,
    val contract: ActivityResultContract<Any?, Any?>
)
