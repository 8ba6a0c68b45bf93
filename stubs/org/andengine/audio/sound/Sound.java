// AndEngine stand-in: no audio output; it keeps whether it plays.
package org.andengine.audio.sound;

public class Sound {

    private boolean mPlaying;

    public void play() {
        this.mPlaying = true;
    }

    public void pause() {
        this.mPlaying = false;
    }

    public boolean isPlaying() {
        return this.mPlaying;
    }
}
