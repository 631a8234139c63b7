package util;

/** The About logo's tap count: kind 5 of l_2 adds to it, AdminLongClickListener reads it. */
public final class ClickState extends internal.IntHolder {
}
