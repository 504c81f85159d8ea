/*
 * Immutable value holding an image's scale and x/y offsets, with value-based equals, hashCode and
 * toString.
 */
package com.norralix.controller.utils;

public final class ImageTransformation {

    public final float scale;

    public final float offsetX;

    public final float offsetY;

    public ImageTransformation(float scale, float offsetX, float offsetY) {
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageTransformation)) {
            return false;
        }
        ImageTransformation imageTransformation = (ImageTransformation) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        if (Float.compare(this.scale, imageTransformation.scale) != 0) {
            return false;
        }
        if (Float.compare(this.offsetX, imageTransformation.offsetX) != 0) {
            return false;
        }
        return Float.compare(this.offsetY, imageTransformation.offsetY) == 0;
    }

    @Override
    public final int hashCode() {
        // Computes ((h(scale)*31 + h(offsetX))*31 + h(offsetY)). Float.hashCode follows the same
        // bit rules as Float.compare, so equal objects always get the same hash.
        return Float.hashCode(this.offsetY) + (Float.hashCode(this.scale) * 31 + Float.hashCode(this.offsetX)) * 31;
    }

    @Override
    public final String toString() {
        return "ImageTransformation(scale=" + this.scale + ", offsetX=" + this.offsetX + ", offsetY=" + this.offsetY + ")";
    }
}
