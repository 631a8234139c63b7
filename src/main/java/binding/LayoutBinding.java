package binding;

/**
 * A screen's view binding, as BaseActivity keeps it in viewBinding. Every screen binding implements
 * it; Java code reads it under the names it extends.
 */
public interface LayoutBinding extends ViewBinding, x0.ScreenBinding, x0.a_2 {
}
