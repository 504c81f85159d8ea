/*
 * Returns the one shared RulesConfigSerializer instance, typed as a SerializerHandle.
 */
package com.norralix.controller.data;

import serialization.SerializerHandle;

public final class RulesConfigCompanion {
    public final SerializerHandle serializer() {
        return RulesConfigSerializer.INSTANCE;
    }
}
