/*
 * Checked exception with no added fields or constructors; callers can tell it apart only by its
 * type.
 */
package dev.valvimex.echo.playback.exceptions;

public final class NoServersException extends Exception { }
