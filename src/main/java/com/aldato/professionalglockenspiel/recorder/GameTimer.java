// Counts recordCounter in ms while recording or playing; plays liste back through the bars.
package com.aldato.professionalglockenspiel.recorder;

import com.aldato.professionalglockenspiel.GameResources;

import org.andengine.engine.Engine;
import org.andengine.engine.handler.IUpdateHandler;

/**
 * Registered with the engine in the constructor, so onUpdate runs every frame, but it returns at
 * once unless recording or playing.
 */
public class GameTimer implements IUpdateHandler {

    private boolean mPlaying;
    // Index in liste of the next note to play.
    private int mNext;

    public GameTimer(Engine pEngine) {
        pEngine.registerUpdateHandler(this);
    }

    public void play() {
        // Stopping first ends any recording; liste itself is left as it is and played from the
        // start.
        this.stop();
        GameResources.recordCounter = 0;
        this.mNext = 0;
        this.mPlaying = true;
    }

    // Ends recording and playback.
    public void stop() {
        this.mPlaying = false;
        // Also restores the Record button's full opacity, so recordSprite must be set before any
        // call.
        GameResources.recordStarted = false;
        GameResources.recordSprite.setAlpha(1f);
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        if (!GameResources.recordStarted && !this.mPlaying) {
            return;
        }
        // Frame time in whole ms: a 16.4 ms frame adds 16.
        GameResources.recordCounter += Math.round(pSecondsElapsed * 1000);
        // Plays every note already due, so notes due in one frame all sound; a note at 120 plays
        // on the first frame where the counter reaches 120 or more.
        while (this.mPlaying && this.mNext < GameResources.liste.size()
                && GameResources.liste.get(this.mNext).getTime() <= GameResources.recordCounter) {
            final NotaDomain nota = GameResources.liste.get(this.mNext++);
            (nota.isNormal() ? GameResources.notaSprites : GameResources.diesNotaSprite)[nota.getNota()].cal();
        }
        // With an empty liste this holds on the first frame, so Play on an empty recording stops
        // at once.
        if (this.mPlaying && this.mNext == GameResources.liste.size()) {
            this.stop();
        }
    }
}
