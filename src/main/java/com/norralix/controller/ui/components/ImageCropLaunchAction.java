/*
 * Fire-and-forget click action: each invoke starts a new coroutine in the captured scope and
 * returns Unit at once, before saveCroppedImage finishes.
 */
package com.norralix.controller.ui.components;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click action that launches saveCroppedImage in the given scope with the context, uri, callbacks
 * and all crop state holders.
 */
public final class ImageCropLaunchAction implements Function0 {
    /**
     * Parent of each launched save coroutine; cancelling this scope cancels a save that is still
     * running.
     */
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableFloatState scaleState;
    public final MutableFloatState offsetXState;
    public final MutableFloatState offsetYState;
    public final android.content.Context context;
    public final android.net.Uri uri;
    public final Function1 onResult;
    public final Function0 onDismiss;
    public final MutableState cropState;

    /**
     * Every argument is stored by reference, so the state holders stay the very objects the crop
     * UI reads and writes.
     */
    public ImageCropLaunchAction(android.content.Context context, android.net.Uri uri, MutableFloatState scaleState, MutableFloatState offsetXState, MutableFloatState offsetYState, MutableState cropState, Function0 onDismiss, Function1 onResult, kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
        this.scaleState = scaleState;
        this.offsetXState = offsetXState;
        this.offsetYState = offsetYState;
        this.context = context;
        this.uri = uri;
        this.onResult = onResult;
        this.onDismiss = onDismiss;
        this.cropState = cropState;
    }

    /**
     * Runs on the caller's thread only long enough to schedule the coroutine; the save itself
     * happens in the launched block.
     */
    @Override
    public final Object invoke() {
        // The block receives the state holders themselves, not snapshot values.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) ->
                ImageCropSaveActionKt.saveCroppedImage(this.context, this.uri, this.scaleState, this.offsetXState, this.offsetYState, this.cropState, this.onResult, this.onDismiss, continuation));
        // Unit is returned without waiting, so a second click starts another coroutine while the
        // first may still be running.
        return Unit.INSTANCE;
    }
}
