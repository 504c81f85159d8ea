package com.norralix.controller.ui

/** The main pager (Home, Functions, About, Settings). */
object Home : Screen()

/** The app-rules list, opened from Home. */
object SubPage : Screen()

/** The app picker, opened from the app-rules list. */
object NestedSubPage : Screen()
