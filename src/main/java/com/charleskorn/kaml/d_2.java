/*
 * Annotation type with a single lines element holding an array of strings.
 */
package com.charleskorn.kaml;

public @interface d_2 {
    String[] lines();
}
