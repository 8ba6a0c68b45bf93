// AndEngine stand-in: an entity as large as its region, and a touch area.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {

    private final TextureRegion mTextureRegion;

    public Sprite(float pX, float pY, TextureRegion pTextureRegion,
                  VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY);
        this.mTextureRegion = pTextureRegion;
    }

    public float getWidth() {
        return this.mTextureRegion.getWidth();
    }

    public float getHeight() {
        return this.mTextureRegion.getHeight();
    }

    /**
     * An axis-aligned box from the position and region size; AndEngine also accounts for rotation
     * and scale.
     */
    public boolean contains(float pX, float pY) {
        return pX >= this.getX() && pX < this.getX() + this.getWidth()
                && pY >= this.getY() && pY < this.getY() + this.getHeight();
    }

    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                                 float pTouchAreaLocalY) {
        return false;
    }
}
