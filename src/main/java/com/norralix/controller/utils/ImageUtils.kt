/*
 * Produces a zoomed and panned copy of an image and returns it as a shareable content Uri. The
 * source is decoded twice: once for its bounds, then for its pixels with a power-of-two sample
 * size. The user's zoom and pan are replayed on a Matrix in bitmap pixels, and the result is drawn
 * into a canvas of the same size and written as PNG to the cache. Any failure, including running
 * out of memory, yields null rather than an exception.
 */
package com.norralix.controller.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import androidx.compose.ui.unit.IntSize
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * 裁剪图片并保存到临时文件，返回可分享的Uri
 *
 * @param context 应用上下文
 * @param sourceUri 原始图片的Uri
 * @param viewSize 可视区域的尺寸
 * @param transformation 图片的缩放和偏移状态
 * @return 裁剪后图片的FileProvider Uri，失败则返回null
 */
suspend fun saveTransformedImage(
    context: Context,
    sourceUri: Uri,
    viewSize: IntSize,
    transformation: ImageTransformation
): Uri? = withContext(Dispatchers.IO) {
    // The aspect ratio and fit scale below divide by the view's dimensions, so an unmeasured view
    // returns null.
    if (viewSize.width == 0 || viewSize.height == 0) return@withContext null

    try {
        // 步骤 1: 计算采样率以加载合适大小的Bitmap，防止OOM
        val options = BitmapFactory.Options()
        context.contentResolver.openInputStream(sourceUri).use {
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(it, null, options)
        }

        var sampleSize = 1
        val (height, width) = options.outHeight to options.outWidth
        val maxSize = 4096
        if (height > maxSize || width > maxSize) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            // Doubles only while both halves still reach the limit: 10000x9000 gives halves 5000
            // and 4500, so sampleSize becomes 2 and stops, decoding about 5000x4500.
            while ((halfHeight / sampleSize) >= maxSize && (halfWidth / sampleSize) >= maxSize) {
                sampleSize *= 2
            }
        }
        options.inSampleSize = sampleSize
        options.inJustDecodeBounds = false

        // 步骤 2: 使用计算出的采样率解码Bitmap
        val bitmap = context.contentResolver.openInputStream(sourceUri).use {
            // If decoding yields null, this throws, and the Exception catch below turns that into
            // a null result.
            BitmapFactory.decodeStream(it, null, options)!!
        }
        bitmap.width
        bitmap.height
        bitmap.byteCount

        // 步骤 3: 创建变换矩阵
        val matrix = Matrix()
        val imageAspect = bitmap.width.toFloat() / bitmap.height
        val viewAspect = viewSize.width.toFloat() / viewSize.height
        // The fit scale maps bitmap pixels to view pixels along the side that fills the view: a
        // 2000x1000 image in a 1000x1000 view gives 0.5, so a 100 px pan becomes a 200 px bitmap
        // translation.
        val scale = if (imageAspect > viewAspect) {
            viewSize.width.toFloat() / bitmap.width
        } else {
            viewSize.height.toFloat() / bitmap.height
        }

        val translateX = transformation.offsetX / scale
        val translateY = transformation.offsetY / scale
        // Zoom is applied about the bitmap centre before the pan, and the output keeps the source
        // size, so content moved past the edges is dropped.
        matrix.postScale(transformation.scale, transformation.scale, bitmap.width / 2f, bitmap.height / 2f)
        matrix.postTranslate(translateX, translateY)

        // 步骤 4: 创建一个与原尺寸匹配的空Bitmap
        val croppedBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

        // 步骤 5: 将图片依据Matrix绘制到空Bitmap上
        val canvas = Canvas(croppedBitmap)
        canvas.drawBitmap(bitmap, matrix, null)

        // 步骤 6: 保存裁剪后的Bitmap到缓存文件
        val cacheDir = File(context.cacheDir, "cropped_images/")
        cacheDir.mkdirs()
        val file = File(cacheDir, "cropped_${System.currentTimeMillis()}.png")

        FileOutputStream(file).use { fos ->
            croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
        }

        file.absolutePath

        // 步骤 7: 生成FileProvider Uri并返回
        FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            file
        )
    } catch (_: OutOfMemoryError) {
        // OutOfMemoryError is an Error rather than an Exception, so it needs its own catch.
        null // 内存溢出时返回null
    } catch (_: Exception) {
        null
    }
}
