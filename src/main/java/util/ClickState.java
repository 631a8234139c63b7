package util;

/** The About logo's tap count: kind 5 of ScreenClickListener adds to it, AdminLongClickListener reads it. */
public final class ClickState extends internal.IntHolder {
}
