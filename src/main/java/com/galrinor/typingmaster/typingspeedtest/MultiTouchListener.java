package com.galrinor.typingmaster.typingspeedtest;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags a view with one finger; with two, scales it by the change in finger distance and rotates
 * it by the angle between the previous and the current finger-to-finger vector. Points are taken
 * in the parent's coordinates, which the view's own moves do not change.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private float lastX, lastY;
    private boolean dragging;
    private Vector2D lastSpan;

    @Override
    public boolean onTouch(View view, MotionEvent viewEvent) {
        MotionEvent event = MotionEvent.obtain(viewEvent);
        event.transform(view.getMatrix());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                dragging = true;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = span(event);
                dragging = false;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                lastSpan = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1 && lastSpan != null) {
                    Vector2D current = span(event);
                    float scale = current.length() / lastSpan.length();
                    view.setScaleX(view.getScaleX() * scale);
                    view.setScaleY(view.getScaleY() * scale);
                    // getAngle normalises its arguments in place, so it gets its own copy.
                    view.setRotation(view.getRotation() + Vector2D.getAngle(lastSpan, span(event)));
                    lastSpan = current;
                } else if (event.getPointerCount() == 1) {
                    // After a pinch the remaining finger starts a new drag where it stands.
                    if (dragging) {
                        view.setTranslationX(view.getTranslationX() + event.getX() - lastX);
                        view.setTranslationY(view.getTranslationY() + event.getY() - lastY);
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                    dragging = true;
                }
                break;
        }
        event.recycle();
        return true;
    }

    private static Vector2D span(MotionEvent event) {
        return new Vector2D(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }
}
