package com.norralix.controller.ui.screens.main

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

// 功能模块数据类
data class SimpleFunctionModule(val id: String, val title: String, val icon: ImageVector, val color: Color)
