package widgets;

import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for a tappable view: it shrinks a little while pressed and comes back on release.
 * The touch is not consumed, so the view's click listener still runs.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final int kind;
    public final View view;

    public ViewTouchListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                break;
        }
        return false;
    }
}
