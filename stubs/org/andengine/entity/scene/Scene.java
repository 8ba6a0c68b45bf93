// AndEngine stand-in: a touch goes to the areas that hold it until one takes it, then to the
// listener. Drawing and touch area binding are not rebuilt.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

    private final List<Sprite> mTouchAreas = new ArrayList<>();
    private boolean mOnAreaTouchTraversalFrontToBack;
    private IOnSceneTouchListener mOnSceneTouchListener;

    public void registerTouchArea(Sprite pTouchArea) {
        this.mTouchAreas.add(pTouchArea);
    }

    public List<Sprite> getTouchAreas() {
        return this.mTouchAreas;
    }

    public void setOnAreaTouchTraversalFrontToBack() {
        this.mOnAreaTouchTraversalFrontToBack = true;
    }

    /**
     * Ignored, unlike AndEngine, which keeps sending later moves to the area pressed on
     * ACTION_DOWN.
     */
    public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
    }

    public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
        this.mOnSceneTouchListener = pOnSceneTouchListener;
    }

    public void setBackground(Background pBackground) {
    }

    public void setBackgroundEnabled(boolean pEnabled) {
    }

    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        float x = pSceneTouchEvent.getX();
        float y = pSceneTouchEvent.getY();
        int count = this.mTouchAreas.size();
        for (int i = 0; i < count; i++) {
            Sprite area = this.mTouchAreas.get(this.mOnAreaTouchTraversalFrontToBack ? count - 1 - i : i);
            // Local coordinates only subtract the position, ignoring the rotation and scale that
            // AndEngine applies.
            if (area.contains(x, y) && area.onAreaTouched(pSceneTouchEvent, x - area.getX(), y - area.getY())) {
                return true;
            }
        }
        return this.mOnSceneTouchListener != null
                && this.mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
    }
}
