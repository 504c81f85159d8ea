/*
 * saveTransformedImage takes a Continuation last, so Kotlin callers use it as a suspend function.
 * It passes c0.r the value n0_2.b and a new ImageUtilsKt$saveTransformedImage$2 holding all four
 * inputs, and returns what c0.r returns.
 */
package com.norralix.controller.utils;

import android.content.Context;
import android.net.Uri;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.c0;
import kotlinx.coroutines.n0_2;

public abstract class ImageUtilsKt {
    public static final Object saveTransformedImage(long timestamp, Context context, Uri uri, ImageTransformation imageTransformation, Continuation continuation) {
        return c0.r(n0_2.b, new ImageUtilsKt$saveTransformedImage$2(timestamp, context, uri, imageTransformation, null), continuation);
    }
}
