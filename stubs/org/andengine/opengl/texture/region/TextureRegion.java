// AndEngine stand-in: an image's size; no texture is loaded.
package org.andengine.opengl.texture.region;

public class TextureRegion {

    private final float mWidth;
    private final float mHeight;

    public TextureRegion(float pWidth, float pHeight) {
        this.mWidth = pWidth;
        this.mHeight = pHeight;
    }

    public float getWidth() {
        return this.mWidth;
    }

    public float getHeight() {
        return this.mHeight;
    }
}
