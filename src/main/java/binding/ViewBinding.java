package binding;

/** A screen's view binding (BaseActivity.viewBinding) as the connect-flow code reads it. */
public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
