/*
 * Declares an empty class; tests construct it with no arguments.
 */
package dev.valvimex.echo.ui.common

class UiViewModel
