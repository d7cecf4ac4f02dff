/*
 * Reports to the hosting Context, cast to OnSpinnerEventsListener, when the dropdown opens on
 * click and when window focus returns after that.
 */
package xyz173.learning.chineseenglish.translator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

import xyz173.learning.chineseenglish.translator.interfaces.OnSpinnerEventsListener;

// Tells its screen, an OnSpinnerEventsListener, when its list opens and, as focus comes back, closes.
public class EventsSpinner extends Spinner {
    /**
     * Set on click and cleared on the first focus gain after it, so focus changes without an
     * opened list never report a close.
     */
    private boolean opened;

    public EventsSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        opened = true;
        ((OnSpinnerEventsListener) getContext()).onSpinnerOpened();
        return super.performClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (opened && hasWindowFocus) {
            opened = false;
            ((OnSpinnerEventsListener) getContext()).onSpinnerClosed();
        }
    }
}
