// Ends recording or playback.
package com.aldato.professionalglockenspiel.recorder;

import android.app.Activity;

import com.aldato.professionalglockenspiel.GameResources;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * One button for both modes: GameTimer.stop clears recording and playback, and with neither
 * running it only resets the Record button's opacity.
 */
public class StopSprite extends Sprite {

    public StopSprite(float pX, float pY, TextureRegion pTextureRegion,
                      VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            // gameTimer must be set before the first touch.
            GameResources.gameTimer.stop();
        }
        return true;
    }
}
