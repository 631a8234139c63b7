/*
 * The consent Ref is shared with PrivacyAcceptListener, so this toggle also decides whether an
 * accept tap does anything.
 */
package actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

/**
 * The consent dialog's close button: withdraws consent (the shared flag), greying out the start
 * button; a second tap gives it back.
 */
public final class PrivacyCloseListener implements View.OnClickListener {
    public final Ref.BooleanRef consent;
    public final TextView startButton;
    public final ImageView closeButton;

    public PrivacyCloseListener(Ref.BooleanRef consent, TextView startButton, ImageView closeButton) {
        this.consent = consent;
        this.startButton = startButton;
        this.closeButton = closeButton;
    }

    @Override
    public void onClick(View view) {
        consent.element = !consent.element;
        startButton.setEnabled(consent.element);
        // Example: consent is true and the button is tapped, so it becomes false, the start button
        // is disabled at 0.4 alpha and the close button is selected; the next tap restores 1.0 and
        // unselects it.
        startButton.setAlpha(consent.element ? 1f : 0.4f);
        closeButton.setSelected(!consent.element);
    }
}
