/*
 * Holds one shared F3.e_2 instance, created when the class is first initialized.
 */
package R;

public abstract class StoreDefaults {
    public static final F3.e_2 defaultCollector = new F3.e_2();
}
