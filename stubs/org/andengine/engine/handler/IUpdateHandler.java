// AndEngine stand-in: called by the Engine once a frame.
package org.andengine.engine.handler;

public interface IUpdateHandler {

    void onUpdate(float pSecondsElapsed);
}
