// Plays the current recording from its start.
package com.aldato.professionalglockenspiel.recorder;

import android.app.Activity;

import com.aldato.professionalglockenspiel.GameResources;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Each down touch calls GameTimer.play, which restarts from time 0 whatever is running.
 */
public class PlaySprite extends Sprite {

    public PlaySprite(float pX, float pY, TextureRegion pTextureRegion,
                      VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            // Play during recording ends it, since play calls stop first, and plays what was
            // logged so far; gameTimer must be set before the first touch.
            GameResources.gameTimer.play();
        }
        return true;
    }
}
