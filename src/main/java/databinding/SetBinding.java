package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import binding.LayoutBinding;

/** View binding of the Settings screen (layout 0x7f0c0024): the five option rows. */
public final class SetBinding implements LayoutBinding {
    private final LinearLayout rootView;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final TextView fourthOption;
    public final TextView fifthOption;

    public SetBinding(LinearLayout root, TextView firstOption, TextView secondOption, TextView thirdOption, TextView fourthOption, TextView fifthOption) {
        this.rootView = root;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.fifthOption = fifthOption;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
