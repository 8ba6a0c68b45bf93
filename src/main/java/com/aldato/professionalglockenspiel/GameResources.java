// State shared by the activity, the bars, the buttons and the recorder.
package com.aldato.professionalglockenspiel;

import com.aldato.professionalglockenspiel.recorder.GameTimer;
import com.aldato.professionalglockenspiel.recorder.NotaDomain;
import com.aldato.professionalglockenspiel.recorder.RecordSprite;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.entity.Entity;

/**
 * Holds no logic: the activity, bars, buttons and recorder read and write these static fields
 * directly, one copy per process.
 */
public class GameResources {

    public static MainActivity activity;
    public static Engine engine;
    public static Entity notesEntity;
    /**
     * True while the layout is mirrored; ChangeScreenSprite flips it on each press.
     */
    public static boolean turned;
    /**
     * True for long play, false for short play; LongPlayButton flips it, and the test shows it
     * starts true.
     */
    public static boolean multiTouchPlay;
    public static boolean adScene;
    /**
     * 15 naturals and 10 sharps, matching ResourceManager's arrays; GameTimer indexes these with a
     * recorded bar index.
     */
    public static final NotaSprite[] notaSprites = new NotaSprite[15];
    public static final DiesNotaSprite[] diesNotaSprite = new DiesNotaSprite[10];
    public static RecordSprite recordSprite;
    public static GameTimer gameTimer;
    // Pointer positions in camera units.
    public static final List<Float> xFloatList = new ArrayList<>();
    public static final List<Float> yFloatList = new ArrayList<>();
    /**
     * The test turns camera units into view pixels by dividing by these.
     */
    public static float WIDTH_ORAN;
    public static float HEIGHT_ORAN;
    public static int playingNote;
    public static int playingDiesNote;
    /**
     * Set by Record and cleared by GameTimer.stop; GameTimer counts time while this or its own
     * playing flag is set.
     */
    public static boolean recordStarted;
    // Milliseconds since recording or playback started.
    public static int recordCounter;
    /**
     * The current recording: Record clears it, a load replaces it, Save copies it, GameTimer plays
     * it and stops at the first note not yet due, so times must not decrease.
     */
    public static final List<NotaDomain> liste = new ArrayList<>();
}
