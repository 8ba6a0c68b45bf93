// Lists the saved recordings; the one chosen becomes the current recording.
package com.aldato.professionalglockenspiel.recorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.aldato.professionalglockenspiel.GameResources;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.List;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Reads the folder SaveSprite writes to, where each file holds one serialized list of NotaDomain.
 */
public class ListSprite extends Sprite {

    private final Activity mActivity;

    public ListSprite(float pX, float pY, TextureRegion pTextureRegion,
                      VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.mActivity = pActivity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            // The dialog and toast are built through runOnUiThread, since Android views must be
            // created on the UI thread.
            this.mActivity.runOnUiThread(() -> {
                final String[] names = SaveSprite.getRecordsDir(this.mActivity).list();
                // getDir creates the folder when it is missing, so with no saved recordings the
                // list is empty and only the toast shows.
                if (names.length == 0) {
                    Toast.makeText(this.mActivity, "No saved recordings", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sorting fixes the order: files "second" and "first" list as first, second, and
                // pWhich indexes this sorted array.
                Arrays.sort(names);
                new AlertDialog.Builder(this.mActivity).setTitle("Recordings")
                        .setItems(names, (pDialog, pWhich) -> this.load(names[pWhich])).show();
            });
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void load(String pName) {
        try (ObjectInputStream in = new ObjectInputStream(
                new FileInputStream(new File(SaveSprite.getRecordsDir(this.mActivity), pName)))) {
            final List<NotaDomain> notes = (List<NotaDomain>) in.readObject();
            // Stopped before the swap so a running playback does not go on with an index into the
            // new list.
            GameResources.gameTimer.stop();
            GameResources.liste.clear();
            GameResources.liste.addAll(notes);
        } catch (IOException | ClassNotFoundException e) {
            // Read errors and classes not found while deserializing both end in a toast with the
            // exception's message.
            Toast.makeText(this.mActivity, "Not loaded: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
