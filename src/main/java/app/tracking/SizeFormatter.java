/*
 * Formats a byte count as a short size string with a unit letter.
 */
package app.tracking;

import kotlin.collections.ArraysKt;

import java.util.Arrays;

public abstract class SizeFormatter {

    public static final String[] UNITS = {"B", "K", "M", "G"};

    public static String formatSize(long bytes) {
        String[] units = UNITS;
        // Counts below 1024 are printed as an integer followed by "B". For example, 512 gives
        // "512B".
        if (bytes < 1024) {
            return bytes + (String) ArraysKt.first(units);
        }
        float size = bytes;
        int unitIndex = 0;
        // Divides by 1024 while the size is above 1024, stopping at index 3 ("G"). For example,
        // 1536 becomes 1.5 with index 1, which formats as "1.50K".
        while (size > 1024.0f && unitIndex < 3) {
            size /= 1024;
            unitIndex++;
        }
        // String.format uses the default locale, so the decimal separator can vary from device to
        // device.
        return String.format("%.2f%s", Arrays.copyOf(new Object[]{Float.valueOf(size), units[unitIndex]}, 2));
    }
}
