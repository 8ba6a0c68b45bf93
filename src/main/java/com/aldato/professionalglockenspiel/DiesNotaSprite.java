// A sharp bar: like NotaSprite, with the sharp textures and sounds.
package com.aldato.professionalglockenspiel;

import org.andengine.engine.Engine;

public class DiesNotaSprite extends NotaSprite {

    public DiesNotaSprite(float pX, float pY,
                          int pTextureIndex, int pSound, Engine pEngine) {
        // The texture index picks from the 10 sharp regions, so it runs 0 to 9.
        super(pX, pY, ResourceManager.getInstance().mDiesNotesTextureRegion[pTextureIndex],
                pSound, pEngine);
    }

    @Override
    protected void play() {
        ResourceManager.getInstance().mDiesNoteSound[this.mSound].play();
        GameResources.playingDiesNote = this.mSound;
    }

    @Override
    protected boolean isNormal() {
        return false;
    }
}
