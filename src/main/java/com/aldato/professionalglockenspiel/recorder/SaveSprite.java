// Stores the current recording under a name asked for, one file a recording.
package com.aldato.professionalglockenspiel.recorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import com.aldato.professionalglockenspiel.GameResources;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class SaveSprite extends Sprite {

    private final Activity mActivity;

    public SaveSprite(float pX, float pY, TextureRegion pTextureRegion,
                      VertexBufferObjectManager pVertexBufferObjectManager, Activity pActivity) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.mActivity = pActivity;
    }

    /**
     * The app's private "records" folder, created on first use; ListSprite reads the same folder,
     * so both rely on this name.
     */
    static File getRecordsDir(Context pContext) {
        return pContext.getDir("records", Context.MODE_PRIVATE);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            // The name dialog is built on the UI thread, and the text is trimmed when Save is
            // pressed, so " tune " is stored as "tune".
            this.mActivity.runOnUiThread(() -> {
                final EditText name = new EditText(this.mActivity);
                new AlertDialog.Builder(this.mActivity).setTitle("Name").setView(name)
                        .setPositiveButton("Save", (pDialog, pWhich) -> this.save(name.getText().toString().trim())).show();
            });
        }
        return true;
    }

    private void save(String pName) {
        // A name that is empty after trimming writes nothing and shows "Enter a name"; otherwise
        // the message reports the write, and one toast is shown every time.
        String message = "Enter a name";
        if (!pName.isEmpty()) {
            // The name is the file name, so saving under an existing name overwrites that
            // recording.
            try (ObjectOutputStream out = new ObjectOutputStream(
                    new FileOutputStream(new File(getRecordsDir(this.mActivity), pName)))) {
                // Writes a copy as an ArrayList, which with Serializable NotaDomain can be
                // serialized, and which ListSprite casts back to a List.
                out.writeObject(new ArrayList<>(GameResources.liste));
                message = "Saved " + pName;
            } catch (IOException e) {
                message = "Not saved: " + e.getMessage();
            }
        }
        Toast.makeText(this.mActivity, message, Toast.LENGTH_SHORT).show();
    }
}
