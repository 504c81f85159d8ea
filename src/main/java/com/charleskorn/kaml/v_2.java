/*
 * Abstract d0 subtype that always gives its base a null Location.
 */
package com.charleskorn.kaml;

public abstract class v_2 extends d0 {
    protected v_2() {
        super(null);
    }
}
