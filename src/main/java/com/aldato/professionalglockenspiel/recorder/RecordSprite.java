// Starts a new recording; the button stays dimmed until GameTimer.stop.
package com.aldato.professionalglockenspiel.recorder;

import android.app.Activity;

import com.aldato.professionalglockenspiel.GameResources;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RecordSprite extends Sprite {

    public RecordSprite(float pX, float pY, TextureRegion pTextureRegion,
                        VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            // Stopping first ends a running playback; then the old notes are dropped, the counter
            // rewinds and recordStarted makes GameTimer count from the next frame.
            GameResources.gameTimer.stop();
            GameResources.liste.clear();
            GameResources.recordCounter = 0;
            GameResources.recordStarted = true;
            // Half opacity marks recording until GameTimer.stop sets it back to 1, as the test
            // checks.
            this.setAlpha(0.5f);
        }
        return true;
    }
}
