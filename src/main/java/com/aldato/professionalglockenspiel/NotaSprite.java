/*
 * A tappable glockenspiel bar that plays the sound at its index and wobbles briefly each time it
 * is struck. It is struck in two ways: onAreaTouched reacts to a down inside the bar's lower part,
 * and onManagedUpdate checks every frame whether any pointer in the shared GameResources lists
 * lies within the bar. Both go through cal, whose press flag lets a held bar sound only once. The
 * flag is cleared when no pointer covers the bar, so sliding a finger across several bars strikes
 * each one.
 */
package com.aldato.professionalglockenspiel;

import android.view.MotionEvent;

import com.aldato.professionalglockenspiel.recorder.NotaDomain;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

public class NotaSprite extends Sprite {

    /**
     * Index into ResourceManager's mNoteSound array, and the note number saved when recording.
     */
    protected int mSound;
    /**
     * Bar bounds in scene units. They are set once in the constructor, so later rotation or
     * movement does not change them.
     */
    float x1, y1, x2, y2;
    private boolean touched ;
    public NotaSprite(float pX, float pY,
                      int pTextureIndex, int pSound, Engine pEngine) {
        this(pX, pY,
                ResourceManager.getInstance().mNormalNotesTextureRegion[pTextureIndex]
                , pSound, pEngine);
    }

    protected NotaSprite(float pX, float pY,
                         TextureRegion pTextureRegion, int pSound, Engine pEngine) {
        super(pX, pY, pTextureRegion, pEngine
                .getVertexBufferObjectManager());
        this.loadXY(pX, pY);
        this.mSound = pSound;


    }

    private SequenceEntityModifier sNoteSequenceModifier = null;

    public void cal() {
        // The press flag stops a held bar from replaying on every frame until releaseNote clears
        // it.
        if (!this.press) {
            // When multiTouchPlay is off, the last played normal note and the last played
            // DiesNotaSprite note are paused before this note plays.
            if (!GameResources.multiTouchPlay) {
                ResourceManager.getInstance().mNoteSound[GameResources.playingNote]
                        .pause();
                ResourceManager
                        .getInstance().mDiesNoteSound[GameResources.playingDiesNote]
                        .pause();
            }
            record();
            play();
            this.press = true;
            // Removing the previous wobble first lets a quick re-strike restart it from 0 instead
            // of stacking two rotations.
            if (this.sNoteSequenceModifier != null)
                this.unregisterEntityModifier(this.sNoteSequenceModifier);
            // The wobble runs 0 to 5 to -5 to 0 degrees over 0.2 s in total.
            final RotationModifier rNoteModifier1 = new RotationModifier(
                    0.06f, 0, 5f);
            final RotationModifier rNoteModifier2 = new RotationModifier(
                    0.08f, 5f, -5f);
            final RotationModifier rNoteModifier3 = new RotationModifier(
                    0.06f, -5f, 0f);
            this.sNoteSequenceModifier = new SequenceEntityModifier(
                    rNoteModifier1, rNoteModifier2, rNoteModifier3);

            registerEntityModifier(this.sNoteSequenceModifier);
        }

    }

    // Plays this bar's sound and keeps it as the last normal note.
    protected void play() {
        ResourceManager.getInstance().mNoteSound[this.mSound].play();
        GameResources.playingNote = this.mSound;
    }

    protected boolean isNormal() {
        return true;
    }

    private void record() {
        // While recording, each strike is logged with the current recordCounter as its time.
        if (GameResources.recordStarted) {
            final NotaDomain nota = new NotaDomain();
            nota.setNormal(isNormal());
            nota.setNota(this.mSound);
            nota.setTime(GameResources.recordCounter);
            GameResources.liste.add(nota);

        }
    }

private boolean press = false;
    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
                                 final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // The y test starts 143 units below the top. For example, a bar at y=223 reacts here
            // only to y above 366.
            if (pSceneTouchEvent.getX() > this.x1
                    && pSceneTouchEvent.getX() < this.x2
                    && pSceneTouchEvent.getY() > this.y1 + 143
                    && pSceneTouchEvent.getY() < this.y2) {
                cal();

            }
        }
        return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
                pTouchAreaLocalY);
    }

    private void loadXY(float pX, float pY) {
        this.x1 = pX;
        this.x2 = pX + this.getWidth();
        this.y1 = pY;
        this.y2 = pY + this.getHeight();

    }


    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        this.touched = false;
        // The bounds test is strict, so a pointer exactly on an edge does not count.
        for (int i = 0; i < GameResources.xFloatList.size(); i++) {
            if (GameResources.xFloatList.get(i) > this.x1
                    && GameResources.xFloatList.get(i) < this.x2
                    && GameResources.yFloatList.get(i) > this.y1
                    && GameResources.yFloatList.get(i) < this.y2) {
                this.touched = true;
            }
        }
        if (this.touched) {
            cal();
        } else {
            releaseNote();
        }


        super.onManagedUpdate(pSecondsElapsed);
    }

    private void releaseNote() {
        // Clearing the flag lets the next touch inside the bounds play the note again.
        if(this.press)
        {
            this.press = false;
        }

    }


}
