/*
 * Runs the glockenspiel screen on AndEngine and keeps its state in static GameResources fields
 * that the sprite classes also use. AndEngine calls onCreateEngineOptions, onCreateResources,
 * onCreateScene and onPopulateScene in that order. The first sets an 800x480 landscape camera, the
 * second loads textures and sounds through ResourceManager, and the last two stack the background,
 * 15 NotaSprite bars, 10 DiesNotaSprite bars, 25 label sprites, a front overlay and the button
 * row. onCreate runs initDisplay first to store the screen-to-camera ratios. onSceneTouchEvent
 * uses those ratios to put each pointer, in camera units, into lists that the bars read every
 * frame.
 */
package com.aldato.professionalglockenspiel;

import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Toast;

import com.aldato.professionalglockenspiel.recorder.GameTimer;
import com.aldato.professionalglockenspiel.recorder.ListSprite;
import com.aldato.professionalglockenspiel.recorder.PlaySprite;
import com.aldato.professionalglockenspiel.recorder.RecordSprite;
import com.aldato.professionalglockenspiel.recorder.SaveSprite;
import com.aldato.professionalglockenspiel.recorder.StopSprite;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.color.Color;

public class MainActivity extends LayoutGameActivity implements IOnSceneTouchListener {

    /**
     * Camera width in scene units. onSceneTouchEvent also uses it to mirror x, and it places
     * ShowNotesButton at 800 * 7 / 8 = 700.
     */
    static final int WIDTH = 800;
    /**
     * Camera height in scene units, and the target of the vertical ratio in initDisplay.
     */
    private static final int HEIGHT = 480;
    /* The camera. */
    private Camera mCamera;
    /* The scene. */
    private Scene mScene;

    /**
     * Attached to the scene before frontEntity, so anything added to it draws beneath the bars;
     * nothing is added to it here.
     */
    Entity backEntity = new Entity();
    /**
     * Parent of every NotaSprite and DiesNotaSprite, so the bars draw above the background and
     * below the label layer.
     */
    Entity frontEntity = new Entity();

    /**
     * Time in ms of the back press that last showed the toast. It starts at 0, so the first press
     * always shows the toast instead of exiting.
     */
    private long lastPress;

    private Sprite mPlaySprite;
    private Sprite mListSprite;
    private Sprite mStopSprite;
    private Sprite mSaveSprite;
    private static final int ON = 0;
    private static final int OFF = 1;

    @Override
    public EngineOptions onCreateEngineOptions() {
        // Every sprite position in this class is given in these 0..800 by 0..480 camera units.
        this.mCamera = new Camera(0, 0, WIDTH, HEIGHT);

        // FillResolutionPolicy stretches the camera over the whole surface without keeping the
        // aspect ratio, which is why initDisplay keeps separate x and y ratios.
        final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), this.mCamera);
        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
        engineOptions.getAudioOptions().setNeedsMusic(true);
        engineOptions.getAudioOptions().setNeedsSound(true);
        // Multi-touch is needed because onSceneTouchEvent records every pointer, so several bars
        // can sound at once.
        engineOptions.getTouchOptions().setNeedsMultiTouch(true);
        engineOptions.getRenderOptions().setDithering(true);
        return engineOptions;
    }

    @Override
    public void onCreateResources(final OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
        // These statics are set before anything else, because sprites built later (the label
        // sprites) get their vertex buffer manager through GameResources.engine.
        GameResources.activity = this;
        GameResources.engine = this.mEngine;
        // A new label layer is made on every resource load and is only attached to the scene in
        // onPopulateScene.
        GameResources.notesEntity = new Entity();

        ResourceManager.getInstance().loadBackgroundTextures(this.mEngine, this);
        ResourceManager.getInstance().loadDrumTextures(this.mEngine, this);
        // Sound uchun gara
        ResourceManager.getInstance().loadSounds(this.mEngine, this);
        ResourceManager.getInstance().loadGameButtonTextures(this.mEngine, this);


        // Signals AndEngine only after all loads have returned, because the scene steps read
        // texture regions and sounds from ResourceManager.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(final OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
        // The statics outlive the activity, so they are reset here: no mirroring, bars do not
        // silence each other, and back presses are handled.
        GameResources.turned = false;
        GameResources.multiTouchPlay = true;
        GameResources.adScene = false;

        this.mScene = new Scene();
        // Touch areas are offered front to back, so a sprite drawn on top can take a touch before
        // the one beneath it.
        this.mScene.setOnAreaTouchTraversalFrontToBack();
        this.mScene.setOnSceneTouchListener(this);
        this.mScene.setBackground(new Background(Color.BLACK));
        this.mScene.setBackgroundEnabled(true);


        // The background sprite is attached first, so everything attached later draws over it.
        final Sprite gameScene = new Sprite(0, 0, ResourceManager.getInstance().mBackgroundTextureRegion,
                this.mEngine.getVertexBufferObjectManager());
        // GameScene uni scenega attach damiz
        this.mScene.attachChild(gameScene);


        pOnCreateSceneCallback.onCreateSceneFinished(this.mScene);
    }

    @Override
    public void onPopulateScene(Scene pScene,
                                OnPopulateSceneCallback pOnPopulateSceneCallback)
            throws Exception {

        // Attach order sets draw order: backEntity, then the bars, then notesEntity with the
        // labels. The overlay and buttons are attached later and draw above all of them.
        mScene.attachChild(this.backEntity);
        mScene.attachChild(this.frontEntity);
        mScene.attachChild(GameResources.notesEntity);
        // With binding on, later move and up events of a pointer go to the area that received its
        // down event.
        mScene.setTouchAreaBindingOnActionDownEnabled(true);

        // Fifteen bars along y=223 from x=27 to x=738. The third and fourth arguments pick both
        // the texture and the sound index.
        GameResources.notaSprites[0] = new NotaSprite(27, 223, 0, 0,
                this.mEngine);
        GameResources.notaSprites[1] = new NotaSprite(75, 223, 1, 1,
                this.mEngine);
        GameResources.notaSprites[2] = new NotaSprite(124, 223, 2, 2,
                this.mEngine);
        GameResources.notaSprites[3] = new NotaSprite(176, 223, 3, 3,
                this.mEngine);


        GameResources.notaSprites[4] = new NotaSprite(228, 223, 4, 4,
                this.mEngine);
        GameResources.notaSprites[5] = new NotaSprite(279, 223, 5, 5,
                this.mEngine);
        GameResources.notaSprites[6] = new NotaSprite(331, 223, 6, 6,
                this.mEngine);
        GameResources.notaSprites[7] = new NotaSprite(379, 223, 7, 7,
                this.mEngine);
        GameResources.notaSprites[8] = new NotaSprite(428, 223, 8, 8,
                this.mEngine);


        GameResources.notaSprites[9] = new NotaSprite(479, 223, 9, 9,
                this.mEngine);
        GameResources.notaSprites[10] = new NotaSprite(532, 223, 10,
                10, this.mEngine);
        GameResources.notaSprites[11] = new NotaSprite(583, 223, 11,
                11, this.mEngine);
        GameResources.notaSprites[12] = new NotaSprite(635, 223, 12,
                12, this.mEngine);
        GameResources.notaSprites[13] = new NotaSprite(687, 223, 13,
                13, this.mEngine);
        GameResources.notaSprites[14] = new NotaSprite(738, 223, 14,
                14, this.mEngine);

        // Ten DiesNotaSprite bars in the upper row, at y values from 37 to 60.
        GameResources.diesNotaSprite[0] = new DiesNotaSprite(51, 37, 0, 0,
                this.mEngine);
        GameResources.diesNotaSprite[1] = new DiesNotaSprite(153, 41, 1,
                1, this.mEngine);
        GameResources.diesNotaSprite[2] = new DiesNotaSprite(204, 43, 2,
                2, this.mEngine);

        GameResources.diesNotaSprite[3] = new DiesNotaSprite(306, 47, 3,
                3, this.mEngine);
        GameResources.diesNotaSprite[4] = new DiesNotaSprite(357, 48, 4,
                4, this.mEngine);
        GameResources.diesNotaSprite[5] = new DiesNotaSprite(408, 50, 5,
                5, this.mEngine);


        GameResources.diesNotaSprite[6] = new DiesNotaSprite(506, 54, 6,
                6, this.mEngine);
        GameResources.diesNotaSprite[7] = new DiesNotaSprite(558, 55, 7,
                7, this.mEngine);

        GameResources.diesNotaSprite[8] = new DiesNotaSprite(659, 59, 8,
                8, this.mEngine);
        GameResources.diesNotaSprite[9] = new DiesNotaSprite(711, 60, 9,
                9, this.mEngine);

        final List<Sprite> mirroredSprites = new ArrayList<>();
        final List<Entity> buttonSprites = new ArrayList<>();
        // Each bar is attached for drawing, registered so its onAreaTouched runs, and added to
        // mirroredSprites.
        for (int i = 0; i < GameResources.notaSprites.length; i++) {
            this.frontEntity.attachChild(GameResources.notaSprites[i]);
            mScene.registerTouchArea(GameResources.notaSprites[i]);
            mirroredSprites.add(GameResources.notaSprites[i]);
        }
        for (int i = 0; i < GameResources.diesNotaSprite.length; i++) {
            this.frontEntity.attachChild(GameResources.diesNotaSprite[i]);
            mScene.registerTouchArea(GameResources.diesNotaSprite[i]);
            mirroredSprites.add(GameResources.diesNotaSprite[i]);
        }
        // Bu Sprites larni register qilmaymiz sabab ular e'tborsiz tegaver
        // NotaSprites shou bular register
        final Sprite[] rhombuses = {
                new Sprite(29, 310, ResourceManager.getInstance().yRegion[0],
                        GameResources.engine.getVertexBufferObjectManager()),
                new Sprite(79, 310, ResourceManager.getInstance().yRegion[1],
                        GameResources.engine.getVertexBufferObjectManager()),
                new Sprite(127, 310, ResourceManager.getInstance().yRegion[2],
                        GameResources.engine.getVertexBufferObjectManager()),
                new Sprite(177, 310, ResourceManager.getInstance().yRegion[3],
                        GameResources.engine.getVertexBufferObjectManager()),

                new Sprite(232, 310, ResourceManager.getInstance().yRegion[4],
                        GameResources.engine.getVertexBufferObjectManager()),
                new Sprite(283, 310, ResourceManager.getInstance().yRegion[5],
                        GameResources.engine.getVertexBufferObjectManager()),
                new Sprite(333, 310, ResourceManager.getInstance().yRegion[6],
                        GameResources.engine.getVertexBufferObjectManager()),
                new Sprite(380, 310, ResourceManager.getInstance().yRegion[7],
                        GameResources.engine.getVertexBufferObjectManager()),
                new Sprite(432, 310, ResourceManager.getInstance().yRegion[8],
                        GameResources.engine.getVertexBufferObjectManager()),

                new Sprite(482, 310, ResourceManager.getInstance().yRegion[9],
                        GameResources.engine.getVertexBufferObjectManager()),
                new Sprite(535, 310, ResourceManager.getInstance().yRegion[10],
                        GameResources.engine.getVertexBufferObjectManager()),
                new Sprite(588, 310, ResourceManager.getInstance().yRegion[11],
                        GameResources.engine.getVertexBufferObjectManager()),
                new Sprite(638, 310, ResourceManager.getInstance().yRegion[12],
                        GameResources.engine.getVertexBufferObjectManager()),
                new Sprite(689, 310, ResourceManager.getInstance().yRegion[13],
                        GameResources.engine.getVertexBufferObjectManager()),

                new Sprite(740, 310, ResourceManager.getInstance().yRegion[14],
                        GameResources.engine.getVertexBufferObjectManager()),
                new Sprite(53, 120, ResourceManager.getInstance().yRegion[15],
                        GameResources.engine.getVertexBufferObjectManager()),
                new Sprite(155, 120, ResourceManager.getInstance().yRegion[16],
                        GameResources.engine.getVertexBufferObjectManager()),
                new Sprite(207, 120, ResourceManager.getInstance().yRegion[17],
                        GameResources.engine.getVertexBufferObjectManager()),
                new Sprite(310, 120, ResourceManager.getInstance().yRegion[18],
                        GameResources.engine.getVertexBufferObjectManager()),

                new Sprite(362, 120, ResourceManager.getInstance().yRegion[19],
                        GameResources.engine.getVertexBufferObjectManager()),
                new Sprite(414, 120, ResourceManager.getInstance().yRegion[20],
                        GameResources.engine.getVertexBufferObjectManager()),

                new Sprite(510, 120, ResourceManager.getInstance().yRegion[21],
                        GameResources.engine.getVertexBufferObjectManager()),
                new Sprite(561, 120, ResourceManager.getInstance().yRegion[22],
                        GameResources.engine.getVertexBufferObjectManager()),

                new Sprite(664, 120, ResourceManager.getInstance().yRegion[23],
                        GameResources.engine.getVertexBufferObjectManager()),
                new Sprite(714, 120, ResourceManager.getInstance().yRegion[24],
                        GameResources.engine.getVertexBufferObjectManager())};
        // Slots 0-14 sit under the bars at y=310, and slots 15-24 sit at y=120.
        for (int i = 0; i < rhombuses.length; i++) {

            // The labels go under notesEntity, which is kept in GameResources, so the whole label
            // layer is one entity that other code can reach.
            GameResources.notesEntity.attachChild(rhombuses[i]);
            mirroredSprites.add(rhombuses[i]);

        }


        // Butunlay Front Screenson
        final Sprite frontScene = new Sprite(0, 0, ResourceManager
                .getInstance().mFrontTextureRegion, this.mEngine
                .getVertexBufferObjectManager());
        // The overlay is attached after notesEntity, so it draws over the bars and labels and
        // under the buttons attached below.
        this.mScene.attachChild(frontScene);


        // AndEngine is told population is done here, but the buttons and GameTimer below are still
        // created within this same call.
        pOnPopulateSceneCallback.onPopulateSceneFinished();

// Ovoz Turi Button Qoshyapmiz
        final LongPlayButton longPlayButton = new LongPlayButton(
                750, 0,
                ResourceManager.getInstance().mButtonTextureRegion, mEngine
                .getVertexBufferObjectManager());
        // Tile 0 is the starting frame of the button's tiled texture.
        longPlayButton.setCurrentTileIndex(0);
        this.mScene.registerTouchArea(longPlayButton);
        this.mScene.attachChild(longPlayButton);
        // Sits at x=700, 50 units left of LongPlayButton at x=750.
        final ShowNotesButton showNotesButton = new ShowNotesButton(
                WIDTH * 7 / 8,
                0,
                ResourceManager.getInstance().mNoteButtonTextureRegion, mEngine
                .getVertexBufferObjectManager());
        showNotesButton.setCurrentTileIndex(0);
        this.mScene.registerTouchArea(showNotesButton);
        this.mScene.attachChild(showNotesButton);
        // A y of -5 puts the recorder buttons slightly above the top edge. Each button is then
        // drawn at 0.75 scale.
        final float buttonY = -5;
        // Play Sprite
        this.mPlaySprite = new PlaySprite(340, buttonY, ResourceManager
                .getInstance().mPlayRegion, this
                .getVertexBufferObjectManager(), this);
        this.mPlaySprite.setScale(0.75f);
        // Record Sprite
        GameResources.recordSprite = new RecordSprite(380, buttonY,
                ResourceManager.getInstance().mRecordRegion, this
                .getVertexBufferObjectManager(), this);
        GameResources.recordSprite.setScale(0.75f);
        // Stop Sprite
        this.mStopSprite = new StopSprite(420, buttonY, ResourceManager
                .getInstance().mStopRegion, this
                .getVertexBufferObjectManager(), this);
        this.mStopSprite.setScale(0.75f);
        // SaveSprite
        this.mSaveSprite = new SaveSprite(480, buttonY, ResourceManager
                .getInstance().mSaveRegion, this.getVertexBufferObjectManager(),
                this);
        this.mSaveSprite.setScale(0.75f);
        // ListSprite
        this.mListSprite = new ListSprite(520, buttonY, ResourceManager
                .getInstance().mListRegion, this.getVertexBufferObjectManager(),
                this);
        this.mListSprite.setScale(0.75f);
        // Screen Update
        final ChangeScreenSprite changeScreenSprite = new ChangeScreenSprite(0,
                0, ResourceManager.getInstance().mChangeScreenRegion,
                this.mEngine.getVertexBufferObjectManager(), this, this.mScene,
                mirroredSprites);

        // The buttons are added to the same list object after the ChangeScreenSprite constructor
        // has run.
        mirroredSprites.add(changeScreenSprite);
        mirroredSprites.add(longPlayButton);
        mirroredSprites.add(showNotesButton);
        mirroredSprites.add(this.mPlaySprite);
        mirroredSprites.add(GameResources.recordSprite);
        mirroredSprites.add(this.mStopSprite);
        mirroredSprites.add(this.mSaveSprite);
        mirroredSprites.add(this.mListSprite);
        this.mScene.registerTouchArea(changeScreenSprite);
        // Rotated 180 degrees before it is attached.
        changeScreenSprite.setRotation(180.0f);
        buttonSprites.add(longPlayButton);
        buttonSprites.add(changeScreenSprite);
        buttonSprites.add(this.mPlaySprite);
        buttonSprites.add(this.mStopSprite);
        buttonSprites.add(this.mSaveSprite);
        buttonSprites.add(this.mListSprite);
        buttonSprites.add(GameResources.recordSprite);
        this.mScene.attachChild(changeScreenSprite);

        // Play button Attach

        this.mScene.registerTouchArea(this.mPlaySprite);
        this.mScene.attachChild(this.mPlaySprite);

        // Record Button Attach
        this.mScene.registerTouchArea(GameResources.recordSprite);
        this.mScene.attachChild(GameResources.recordSprite);

        // Stop Button attach
        this.mScene.registerTouchArea(this.mStopSprite);
        this.mScene.attachChild(this.mStopSprite);

        // Save Button Attach
        this.mScene.registerTouchArea(this.mSaveSprite);
        this.mScene.attachChild(this.mSaveSprite);

        // List Button Attach
        this.mScene.registerTouchArea(this.mListSprite);
        this.mScene.attachChild(this.mListSprite);

        // Created last, once all recorder buttons exist, and stored in GameResources.
        GameResources.gameTimer = new GameTimer(this.mEngine);

    }


    @Override
    public void onBackPressed() {
        // While adScene is true, back presses are ignored completely.
        if (GameResources.adScene == false) {
            long time = System.currentTimeMillis();
            // Example: a first press at t shows the toast. A second press at t+2000 exits, while
            // one at t+4000 shows the toast again and resets lastPress.
            if (time - this.lastPress > 3000) {
                Toast.makeText(this.getBaseContext(),
                        "Press back again to exit", Toast.LENGTH_LONG)
                        .show();
                this.lastPress = time;
            } else {
                super.onBackPressed();
            }
        }

    }

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        // initDisplay runs here, before the engine delivers any touch, so the ratios that
        // onSceneTouchEvent multiplies by are already set.
        super.onCreate(pSavedInstanceState);
        this.initDisplay();
        AdManager.showAds(this);

    }

    @Override
    public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {


        // Down and move events rebuild both lists from scratch, so they hold only the pointers
        // that are on screen now.
        if (pSceneTouchEvent.isActionMove()
                || pSceneTouchEvent.isActionDown()) {
            GameResources.xFloatList.clear();
            GameResources.yFloatList.clear();
            for (int i = 0; i < pSceneTouchEvent.getMotionEvent()
                    .getPointerCount(); i++) {
                float x, y;
                if (!GameResources.turned) {
                    // Raw pixels are scaled to camera units. For example, a 1600 px wide screen
                    // gives a ratio of 0.5, so a raw x of 1000 becomes 500.
                    x = pSceneTouchEvent.getMotionEvent().getX(i)
                            * GameResources.WIDTH_ORAN;
                    y = pSceneTouchEvent.getMotionEvent().getY(i)
                            * GameResources.HEIGHT_ORAN;

                } else {
                    // When turned, x is mirrored: the same raw 1000 on that screen gives 800 - 500
                    // = 300. y is not changed.
                    x = WIDTH - pSceneTouchEvent.getMotionEvent().getX(i)
                            * GameResources.WIDTH_ORAN;
                    y = pSceneTouchEvent.getMotionEvent().getY(i)
                            * GameResources.HEIGHT_ORAN;

                }
                // Both lists get the same index on each pass, so they stay the same length.
                // NotaSprite.onManagedUpdate relies on this when it reads them in pairs.
                GameResources.xFloatList.add(i, x);
                GameResources.yFloatList.add(i, y);
            }
        }
        // This compares the full action code, so it matches only the final finger up. It empties
        // the lists, and every bar releases on its next frame.
        if (pSceneTouchEvent.getMotionEvent().getAction() == MotionEvent.ACTION_UP) {
            GameResources.xFloatList.clear();
            GameResources.yFloatList.clear();
        }
        // Returns false, so the event is not reported as consumed.
        return false;
    }

    // Display Hajmi va boshqalari Aniqlaymiz
    private void initDisplay() {
        // Screen size in pixels as ScreenUtils reports it.
        final Point size = ScreenUtils.getScreenSize(this);
        int squareX = size.x >= size.y ? size.x / size.y : size.y / size.x;


        // Float division. For example, an 800 px wide screen gives 1.0, and 1920 px gives about
        // 0.4167.
        GameResources.WIDTH_ORAN = WIDTH / (float) size.x;
        // 50 density-scaled pixels are subtracted from the height first. For example, 1080 px at
        // density 3 gives 480 / 930, about 0.516.
        GameResources.HEIGHT_ORAN = HEIGHT
                / (size.y - (50.0f * ScreenUtils.getDensity()));


    }

    @Override
    protected int getLayoutID() {
        // The layout must contain a view with the id returned by getRenderSurfaceViewID, and
        // AndEngine renders into that view.
        return R.layout.activity_main;
    }

    @Override
    protected int getRenderSurfaceViewID() {
        return R.id.SurfaceViewId;
    }


}
