/*
 * Another abstract d0 subtype whose base Location is always null.
 */
package com.charleskorn.kaml;

public abstract class w extends d0 {
    protected w() {
        super(null);
    }
}
