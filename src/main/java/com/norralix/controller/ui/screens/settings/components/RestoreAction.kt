/*
 * Pairs an optional Uri with the key of the file being restored.
 */
package com.norralix.controller.ui.screens.settings.components

import android.net.Uri

data class RestoreAction(val uri: Uri?, val fileKey: String)
