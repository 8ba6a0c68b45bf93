// AndEngine stand-in: frames on the main looper, touches into camera units; no rendering.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Frames here run on the main looper every 16 ms, timed by SystemClock.uptimeMillis, while
 * AndEngine runs its updates on its own update thread.
 */
public class Engine implements Runnable {

    private static final long FRAME_MILLIS = 16;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Camera mCamera;
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
    private Scene mScene;
    private long mLastFrame;

    public Engine(EngineOptions pEngineOptions) {
        this.mCamera = pEngineOptions.getCamera();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return this.mVertexBufferObjectManager;
    }

    public Scene getScene() {
        return this.mScene;
    }

    public void setScene(Scene pScene) {
        this.mScene = pScene;
    }

    public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
        this.mUpdateHandlers.add(pUpdateHandler);
    }

    public void start() {
        this.mLastFrame = SystemClock.uptimeMillis();
        this.mHandler.postDelayed(this, FRAME_MILLIS);
    }

    public void stop() {
        this.mHandler.removeCallbacks(this);
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        float secondsElapsed = (now - this.mLastFrame) / 1000f;
        this.mLastFrame = now;
        for (IUpdateHandler updateHandler : this.mUpdateHandlers) {
            updateHandler.onUpdate(secondsElapsed);
        }
        this.mScene.onUpdate(secondsElapsed);
        this.mHandler.postDelayed(this, FRAME_MILLIS);
    }

    // A second finger's down or up is handed on as a down or up at that finger's place.
    public void onTouch(View pView, MotionEvent pMotionEvent) {
        int index = pMotionEvent.getActionIndex();
        int masked = pMotionEvent.getActionMasked();
        int action = masked == MotionEvent.ACTION_POINTER_DOWN ? MotionEvent.ACTION_DOWN
                : masked == MotionEvent.ACTION_POINTER_UP ? MotionEvent.ACTION_UP : masked;
        this.mScene.onSceneTouchEvent(new TouchEvent(
                pMotionEvent.getX(index) * this.mCamera.getWidth() / pView.getWidth(),
                pMotionEvent.getY(index) * this.mCamera.getHeight() / pView.getHeight(),
                action, pMotionEvent));
    }
}
