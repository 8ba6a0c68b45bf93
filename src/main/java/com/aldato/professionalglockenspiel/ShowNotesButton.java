// Shows (tile 0) or hides (tile 1) the note-name labels.
package com.aldato.professionalglockenspiel;

import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Toggles GameResources.notesEntity, which holds the 25 note-name labels, and shows the matching
 * tile.
 */
public class ShowNotesButton extends TiledSprite {

    public ShowNotesButton(float pX, float pY, TextureRegion pTextureRegion,
                           VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            // notesEntity must be set before the first touch; the tile is read back from the
            // entity after the change, so it matches even if the visibility was changed elsewhere.
            GameResources.notesEntity.setVisible(!GameResources.notesEntity.isVisible());
            this.setCurrentTileIndex(GameResources.notesEntity.isVisible() ? 0 : 1);
        }
        return true;
    }
}
