package binding;

/**
 * A screen's view binding, as BaseActivity keeps it in viewBinding. Every screen binding implements
 * it.
 */
public interface LayoutBinding extends androidx.viewbinding.ViewBinding {
}
