/*
 * Converts RulesConfig to and from any kotlinx.serialization format under five serial names, all
 * marked optional. Decoding collects each field into a local and sets one bit per field read. It
 * then passes the mask to RulesConfig's constructor so it can tell read fields from absent ones.
 * Encoding leaves the field writing to RulesConfig's own write method. Element index, bit and
 * child serializer slot must stay aligned for each field.
 */
package com.norralix.controller.data

import java.util.HashMap

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object RulesConfigSerializer : GeneratedSerializer<RulesConfig> {
    override val descriptor: SerialDescriptor

    init {
        val serialName: String = "com.norralix.controller.data.RulesConfig"
        // The count of 5 and the addElement order fix the indices 0 to 4 used by childSerializers
        // and deserialize; true marks each element optional, so input lacking a key still decodes.
        val _tempDesc = PluginGeneratedSerialDescriptor(serialName, this, 5)
        _tempDesc.addElement("yuki_scheduler", true)
        _tempDesc.addElement("dynamic_enabled", true)
        _tempDesc.addElement("session_log_limit", true)
        _tempDesc.addElement("global_mode", true)
        _tempDesc.addElement("app_modes", true)
        descriptor = _tempDesc
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val _childSerializers = RulesConfig.`$childSerializers`
        val _result = arrayOfNulls<KSerializer<*>>(5)
        _result[0] = Boolean.serializer()
        _result[1] = Boolean.serializer()
        _result[2] = Int.serializer()
        _result[3] = String.serializer()
        // The map serializer comes from RulesConfig's own child serializer table, the same entry
        // deserialize reads.
        _result[4] = _childSerializers[4].value
        @Suppress("UNCHECKED_CAST")
        return _result as Array<KSerializer<*>>
    }

    override fun deserialize(decoder: Decoder): RulesConfig {
        val _childSerializers = RulesConfig.`$childSerializers`
        val _desc = descriptor
        val _decoder = decoder.beginStructure(_desc)
        // Bits 0x1 to 0x10 stand for indices 0 to 4, so input holding only global_mode and
        // app_modes ends with 0x8 or 0x10 = 0x18.
        var _bitMask0 = 0
        // These starting values matter only where the matching bit stays clear.
        var _tmpSchedulerGloballyEnabled: Boolean = false
        var _tmpDynamicSchedulerEnabled: Boolean = false
        var _tmpSessionLogRetentionCount: Int = 0
        var _tmpGlobalMode: String? = null
        var _tmpAppRules: HashMap<String, String>? = null
        // A format that reports sequential decoding delivers every element in index order, so all
        // five are read straight through and the mask ends at 0x1F.
        if (_decoder.decodeSequentially()) {
            _tmpSchedulerGloballyEnabled = _decoder.decodeBooleanElement(_desc, 0)
            _bitMask0 = _bitMask0 or 0x1
            _tmpDynamicSchedulerEnabled = _decoder.decodeBooleanElement(_desc, 1)
            _bitMask0 = _bitMask0 or 0x2
            _tmpSessionLogRetentionCount = _decoder.decodeIntElement(_desc, 2)
            _bitMask0 = _bitMask0 or 0x4
            _tmpGlobalMode = _decoder.decodeStringElement(_desc, 3)
            _bitMask0 = _bitMask0 or 0x8
            @Suppress("UNCHECKED_CAST")
            _tmpAppRules = _decoder.decodeSerializableElement(_desc, 4, _childSerializers[4].value) as HashMap<String, String>?
            _bitMask0 = _bitMask0 or 0x10
        } else {
            var _done = false
            while (!_done) {
                // Other formats are asked for the next index until -1 signals the end; a repeated
                // key is read again and its later value wins.
                val _localIndex = _decoder.decodeElementIndex(_desc)
                when (_localIndex) {
                    -1 -> {
                        _done = true
                    }
                    0 -> {
                        _tmpSchedulerGloballyEnabled = _decoder.decodeBooleanElement(_desc, 0)
                        _bitMask0 = _bitMask0 or 0x1
                    }
                    1 -> {
                        _tmpDynamicSchedulerEnabled = _decoder.decodeBooleanElement(_desc, 1)
                        _bitMask0 = _bitMask0 or 0x2
                    }
                    2 -> {
                        _tmpSessionLogRetentionCount = _decoder.decodeIntElement(_desc, 2)
                        _bitMask0 = _bitMask0 or 0x4
                    }
                    3 -> {
                        _tmpGlobalMode = _decoder.decodeStringElement(_desc, 3)
                        _bitMask0 = _bitMask0 or 0x8
                    }
                    4 -> {
                        @Suppress("UNCHECKED_CAST")
                        _tmpAppRules = _decoder.decodeSerializableElement(_desc, 4, _childSerializers[4].value) as HashMap<String, String>?
                        _bitMask0 = _bitMask0 or 0x10
                    }
                    else -> {
                        throw UnknownFieldException(_localIndex)
                    }
                }
            }
        }
        _decoder.endStructure(_desc)
        return RulesConfig(_bitMask0,_tmpSchedulerGloballyEnabled,_tmpDynamicSchedulerEnabled,_tmpSessionLogRetentionCount,_tmpGlobalMode,_tmpAppRules,null)
    }

    override fun serialize(encoder: Encoder, value: RulesConfig) {
        val _desc = descriptor
        val _encoder = encoder.beginStructure(_desc)
        // RulesConfig's write method decides which fields are written, and it runs between
        // beginStructure and endStructure.
        RulesConfig.`write$Self$app_release`(value, _encoder, _desc)
        _encoder.endStructure(_desc)
    }

    /**
     * Delegates to the interface default, since RulesConfig takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
