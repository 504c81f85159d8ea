package com.norralix.controller.utils

import android.graphics.drawable.Drawable

/**
 * 存储应用信息的数据类
 * @param appName 应用名称
 * @param packageName 包名
 * @param icon 应用图标
 */

data class AppInfo(
    val appName: String,
    val packageName: String,
    val icon: Drawable
)
