/*
 * Turns taps on the field's compound drawables into a DrawablePosition callback on the hosting
 * Context, which must implement DrawableClickListener; all other touches keep normal text editing.
 */
package xyz173.learning.chineseenglish.translator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import xyz173.learning.chineseenglish.translator.interfaces.DrawableClickListener;
import static xyz173.learning.chineseenglish.translator.interfaces.DrawableClickListener.DrawablePosition.*;

// Tells its screen, a DrawableClickListener, which compound drawable was tapped.
public class DrawableEditText extends EditText {
    public DrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable[] drawables = getCompoundDrawables();
        // getCompoundDrawables orders left, top, right, bottom, and the first match wins, so a
        // corner touch inside both the left and top areas reports LEFT; a side counts only when a
        // drawable is set there.
        var target = drawables[0] != null && event.getX() < getCompoundPaddingLeft() ? LEFT
                : drawables[1] != null && event.getY() < getCompoundPaddingTop() ? TOP
                : drawables[2] != null && event.getX() > getWidth() - getCompoundPaddingRight() ? RIGHT
                : drawables[3] != null && event.getY() > getHeight() - getCompoundPaddingBottom() ? BOTTOM : null;
        if (target == null) {
            return super.onTouchEvent(event);
        }
        // Down and move events are consumed too, so the gesture never reaches the text cursor, but
        // the listener fires only once, on release.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ((DrawableClickListener) getContext()).onClick(target);
        }
        return true;
    }
}
