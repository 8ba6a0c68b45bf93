// AndEngine stand-in: only the camera is used; the other options are not acted on.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {

    private final Camera mCamera;

    /**
     * Only the camera is kept, unlike AndEngine.
     */
    public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
                         FillResolutionPolicy pResolutionPolicy, Camera pCamera) {
        this.mCamera = pCamera;
    }

    public Camera getCamera() {
        return this.mCamera;
    }

    public void setWakeLockOptions(WakeLockOptions pWakeLockOptions) {
    }

    /**
     * Gives a new object on each call, so any settings made on it are lost; AndEngine returns one
     * held instance.
     */
    public AudioOptions getAudioOptions() {
        return new AudioOptions();
    }

    public TouchOptions getTouchOptions() {
        return new TouchOptions();
    }

    public RenderOptions getRenderOptions() {
        return new RenderOptions();
    }

    public static class AudioOptions {

        public void setNeedsMusic(boolean pNeedsMusic) {
        }

        public void setNeedsSound(boolean pNeedsSound) {
        }
    }

    public static class TouchOptions {

        public void setNeedsMultiTouch(boolean pNeedsMultiTouch) {
        }
    }

    public static class RenderOptions {

        public void setDithering(boolean pDithering) {
        }
    }
}
