// AndEngine stand-in: a plain View that hands its touches to the Engine.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;

/**
 * Draws nothing, unlike AndEngine's OpenGL surface that renders the scene.
 */
public class RenderSurfaceView extends View {

    private Engine mEngine;

    public RenderSurfaceView(Context pContext, AttributeSet pAttributeSet) {
        super(pContext, pAttributeSet);
    }

    public void setEngine(Engine pEngine) {
        this.mEngine = pEngine;
    }

    @Override
    public boolean onTouchEvent(MotionEvent pMotionEvent) {
        this.mEngine.onTouch(this, pMotionEvent);
        return true;
    }
}
