// AndEngine stand-in: one touch in camera units.
package org.andengine.input.touch;

import android.view.MotionEvent;

/**
 * Fixed once built, unlike AndEngine's touch events, which are pooled and reused.
 */
public class TouchEvent {

    private final float mX;
    private final float mY;
    private final int mAction;
    private final MotionEvent mMotionEvent;

    public TouchEvent(float pX, float pY, int pAction, MotionEvent pMotionEvent) {
        this.mX = pX;
        this.mY = pY;
        this.mAction = pAction;
        this.mMotionEvent = pMotionEvent;
    }

    public float getX() {
        return this.mX;
    }

    public float getY() {
        return this.mY;
    }

    public int getAction() {
        return this.mAction;
    }

    public boolean isActionDown() {
        return this.mAction == MotionEvent.ACTION_DOWN;
    }

    public boolean isActionMove() {
        return this.mAction == MotionEvent.ACTION_MOVE;
    }

    public MotionEvent getMotionEvent() {
        return this.mMotionEvent;
    }
}
