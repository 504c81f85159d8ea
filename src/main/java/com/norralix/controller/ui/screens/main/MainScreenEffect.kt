package com.norralix.controller.ui.screens.main

import androidx.compose.foundation.pager.PagerState
import com.norralix.controller.ui.SchedulerUiState
import com.norralix.controller.ui.SchedulerViewModel

// 切换到第二页且数据尚未加载时触发加载
internal suspend fun mainScreenEffect(pagerState: PagerState, uiState: SchedulerUiState, viewModel: SchedulerViewModel) {
    // Page index 1 is the second page. A null config means nothing has been loaded yet, so data
    // that is already loaded is not requested again.
    if (pagerState.currentPage == 1 && uiState.config == null) {
        viewModel.loadInitialState()
    }
}
