package xyz173.learning.chineseenglish.translator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import xyz173.learning.chineseenglish.translator.interfaces.DrawableClickListener;
import xyz173.learning.chineseenglish.translator.interfaces.DrawableClickListener.DrawablePosition;

// Tells its screen, a DrawableClickListener, when its right drawable is tapped.
public class DrawableEditText extends EditText {
    public DrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCompoundDrawables()[2] == null || event.getX() <= getWidth() - getCompoundPaddingRight()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ((DrawableClickListener) getContext()).onClick(DrawablePosition.RIGHT);
        }
        return true;
    }
}
