// Mirrors the layout (x becomes 800 - x - width); MainActivity mirrors touches while turned.
package com.aldato.professionalglockenspiel;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Each down touch flips GameResources.turned and mirrors every sprite in the given list about the
 * camera width.
 */
public class ChangeScreenSprite extends Sprite {

    /**
     * Kept by reference, not copied, so sprites the caller adds to this list later are mirrored
     * too.
     */
    private final List<Sprite> mSprites;

    public ChangeScreenSprite(float pX, float pY, TextureRegion pTextureRegion,
                              VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity,
                              Scene pScene, List<Sprite> pSprites) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.mSprites = pSprites;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            GameResources.turned = !GameResources.turned;
            for (final Sprite sprite : this.mSprites) {
                // Mirroring twice restores each x: a bar at x 27 and 46 wide goes to 800 - 27 - 46
                // = 727, and the next press takes it back to 27.
                sprite.setX(MainActivity.WIDTH - sprite.getX() - sprite.getWidth());
            }
        }
        // True for every phase marks the touch handled, but only the down toggles, so one tap
        // flips once.
        return true;
    }
}
