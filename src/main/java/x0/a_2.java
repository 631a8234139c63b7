package x0;

/** A screen's view binding (BaseActivity.viewBinding) as StoreTaskDispatcher reads it. */
public interface a_2 extends androidx.viewbinding.ViewBinding {
}
