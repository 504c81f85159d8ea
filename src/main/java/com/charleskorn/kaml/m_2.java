/*
 * Abstract base keeping one u value from its constructor, returned by a().
 */
package com.charleskorn.kaml;

public abstract class m_2 {
    public final u a;

    public m_2(u content) {
        this.a = content;
    }

    public u a() {
        return this.a;
    }
}
