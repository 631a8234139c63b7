/*
 * Dialog that shows five rating icons from dialog_rating. Each icon found in the layout gets a
 * FeedbackClickListener carrying its zero-based position. The fifth icon spins once when the
 * dialog opens and switches to its done image when the spin ends.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.ImageView;

import dialogs.BaseDialog;
import com.obdeno.cat.R;

public final class RatingDialog extends BaseDialog {
    @Override
    public final int getLayoutId() {
        return R.layout.dialog_rating;
    }

    @Override
    public final void initView() {
        Integer[] iconIds = {R.id.iv_rate1, R.id.iv_rate2, R.id.iv_rate3, R.id.iv_rate4, R.id.iv_rate5};
        int position = 0;
        // position always equals index here and runs from 0 to 4. An icon missing from the layout
        // is skipped but still advances position, so the icons after it keep their own ratings.
        for (int index = 0; index < 5; index++) {
            int iconId = iconIds[index].intValue();
            int nextPosition = position + 1;
            ImageView imageView = (ImageView) findViewById(iconId);
            if (imageView != null) {
                if (position == 4) {
                    // One full turn over one second with no repeat. AnimatorCallbacks in mode 0
                    // swaps the image when the turn ends.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "rotation", 0.0f, 360.0f);
                    animator.setDuration(1000L);
                    animator.setRepeatCount(0);
                    animator.addListener(new AnimatorCallbacks(imageView, 0));
                    animator.start();
                }
                imageView.setOnClickListener(new FeedbackClickListener(this, position));
            }
            position = nextPosition;
        }
    }

    public RatingDialog(Context context) {
        super(context);
    }
}
