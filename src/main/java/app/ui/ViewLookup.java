package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewLookup extends Lambda implements Function0 {
    public final int id;
    public final View view;

    public ViewLookup(View view, int i) {
        super(0);
        this.id = i;
        this.view = view;
    }

    /**
     * Ids 0 and 1 return ImageViews, 2 a TextView, and any other id a second TextView.
     * findViewById returns null when the view lacks that child.
     */
    @Override
    public final Object invoke() {
        View view = this.view;
        switch (this.id) {
            case 0:
                return (ImageView) view.findViewById(2131296505);
            case 1:
                return (ImageView) view.findViewById(2131296508);
            case 2:
                return (TextView) view.findViewById(2131296791);
            default:
                return (TextView) view.findViewById(2131296792);
        }
    }
}
