// AndEngine stand-in: regions sized from the asset PNGs; a tiled region is one tile large.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

    /**
     * Takes no atlas and loads no pixels; AndEngine's version places the image into a given
     * BitmapTextureAtlas.
     */
    public static TextureRegion createFromAsset(Context pContext, String pAssetPath) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = pContext.getAssets().open(pAssetPath)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        return new TextureRegion(bounds.outWidth, bounds.outHeight);
    }

    public static TextureRegion createTiledFromAsset(Context pContext, String pAssetPath,
                                                int pTileColumns, int pTileRows) throws IOException {
        TextureRegion region = createFromAsset(pContext, pAssetPath);
        return new TextureRegion(region.getWidth() / pTileColumns, region.getHeight() / pTileRows);
    }
}
