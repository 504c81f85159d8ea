package app.result

import app.contract.ActivityResultContract

/**
 * Pairs a result callback with the contract that parses its raw result.
 */
class CallbackContract(
    val callback: ActivityResultCallback<Any?>,
    val contract: ActivityResultContract<Any?, Any?>
)
