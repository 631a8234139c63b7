package x0;

/** A screen's view binding (BaseActivity.viewBinding) as the splash animation reads it. */
public interface ScreenBinding extends androidx.viewbinding.ViewBinding {
}
