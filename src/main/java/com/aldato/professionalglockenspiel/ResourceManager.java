// Loads the textures and sounds from the assets.
package com.aldato.professionalglockenspiel;

import static org.andengine.audio.sound.SoundFactory.createSoundFromAsset;
import static org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory.createFromAsset;
import static org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset;

import android.app.Activity;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * One shared instance made when the class loads; every texture and sound field stays null until
 * its load method has run.
 */
public class ResourceManager {

    private static final ResourceManager INSTANCE = new ResourceManager();

    public TextureRegion mBackgroundTextureRegion, mFrontTextureRegion;
    /**
     * Entry i comes from gfx/nota<i>.png; these 15 and the 10 sharp regions are indexed by bar
     * number.
     */
    public final TextureRegion[] mNormalNotesTextureRegion = new TextureRegion[15];
    public final TextureRegion[] mDiesNotesTextureRegion = new TextureRegion[10];
    // Note-name labels: 15 naturals, then 10 sharps.
    public final TextureRegion[] yRegion = new TextureRegion[25];
    public TextureRegion mButtonTextureRegion, mNoteButtonTextureRegion;
    public TextureRegion mPlayRegion, mRecordRegion, mStopRegion, mSaveRegion, mListRegion, mChangeScreenRegion;
    /**
     * A bar's sound index picks from these, natural sounds here and sharp ones in mDiesNoteSound.
     */
    public final Sound[] mNoteSound = new Sound[15];
    public final Sound[] mDiesNoteSound = new Sound[10];

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    /**
     * An asset that cannot be opened throws IOException out of the method, and any region after it
     * stays null.
     */
    public void loadBackgroundTextures(Engine pEngine, Activity pActivity) throws IOException {
        this.mBackgroundTextureRegion = createFromAsset(pActivity, "gfx/background.png");
        this.mFrontTextureRegion = createFromAsset(pActivity, "gfx/front.png");
    }

    public void loadDrumTextures(Engine pEngine, Activity pActivity) throws IOException {
        // Each loop runs to its array's length, so the names run gfx/nota0.png to nota14.png,
        // gfx/dies0.png to dies9.png and gfx/y0.png to y24.png; adding a bar means growing the
        // array and adding its file.
        for (int i = 0; i < this.mNormalNotesTextureRegion.length; i++) {
            this.mNormalNotesTextureRegion[i] = createFromAsset(pActivity, "gfx/nota" + i + ".png");
        }
        for (int i = 0; i < this.mDiesNotesTextureRegion.length; i++) {
            this.mDiesNotesTextureRegion[i] = createFromAsset(pActivity, "gfx/dies" + i + ".png");
        }
        for (int i = 0; i < this.yRegion.length; i++) {
            this.yRegion[i] = createFromAsset(pActivity, "gfx/y" + i + ".png");
        }
    }

    public void loadSounds(Engine pEngine, Activity pActivity) throws IOException {
        // Loads sfx/nota0.wav to nota14.wav, then sfx/dies0.wav to dies9.wav; a failure stops the
        // loop, so later sounds stay null.
        for (int i = 0; i < this.mNoteSound.length; i++) {
            this.mNoteSound[i] = createSoundFromAsset(pActivity, "sfx/nota" + i + ".wav");
        }
        for (int i = 0; i < this.mDiesNoteSound.length; i++) {
            this.mDiesNoteSound[i] = createSoundFromAsset(pActivity, "sfx/dies" + i + ".wav");
        }
    }

    public void loadGameButtonTextures(Engine pEngine, Activity pActivity) throws IOException {
        // Two tiles side by side, 2 columns by 1 row: tiles 0 and 1 are the two states
        // LongPlayButton and ShowNotesButton switch between.
        this.mButtonTextureRegion = createTiledFromAsset(pActivity, "gfx/longplay.png", 2, 1);
        this.mNoteButtonTextureRegion = createTiledFromAsset(pActivity, "gfx/shownotes.png", 2, 1);
        // The recorder and mirror buttons use single images with no tiles.
        this.mPlayRegion = createFromAsset(pActivity, "gfx/play.png");
        this.mRecordRegion = createFromAsset(pActivity, "gfx/record.png");
        this.mStopRegion = createFromAsset(pActivity, "gfx/stop.png");
        this.mSaveRegion = createFromAsset(pActivity, "gfx/save.png");
        this.mListRegion = createFromAsset(pActivity, "gfx/list.png");
        this.mChangeScreenRegion = createFromAsset(pActivity, "gfx/change.png");
    }
}
