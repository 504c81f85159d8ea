/*
 * Empty abstract base for the navigation destination classes; it declares no members.
 */
package com.norralix.controller.ui;

public abstract class Screen {
}
