// Long play (tile 0: notes ring on) or short play (tile 1: a new note pauses the last).
package com.aldato.professionalglockenspiel;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A two-tile toggle for GameResources.multiTouchPlay.
 */
public class LongPlayButton extends TiledSprite {

    public LongPlayButton(float pX, float pY, TextureRegion pTextureRegion,
                          VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            GameResources.multiTouchPlay = !GameResources.multiTouchPlay;
            // The tile follows the flag after the flip; the test expects tile 1 after the first
            // tap, so long play is on at start with tile 0.
            this.setCurrentTileIndex(GameResources.multiTouchPlay ? 0 : 1);
        }
        return true;
    }
}
