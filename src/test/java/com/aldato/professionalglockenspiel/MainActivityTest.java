/*
 * Robolectric tests that start MainActivity and drive it like a user: touch() turns camera places
 * into view pixels and sends MotionEvents to the game view, and frames() advances the main looper,
 * where the engine posts its 16 ms frames. Assertions read the GameResources statics and each
 * Sound's play flag. Button places on the top row are Play 360, Record 400, Stop 440, Save 500 and
 * List 540, with the mirror button at 25, show notes at 725 and long play at 775. The statics are
 * shared by all tests, while setUp builds a fresh activity for each.
 */
package com.aldato.professionalglockenspiel;

import static android.os.Looper.getMainLooper;
import static android.view.MotionEvent.*;
import static com.aldato.professionalglockenspiel.GameResources.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.aldato.professionalglockenspiel.recorder.NotaDomain;

import java.time.Duration;

import org.andengine.audio.sound.Sound;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

// Touches go to the game view at pixels made from camera units with the app's own ratios.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity mActivity;
    /**
     * The arrays are taken before setUp but filled by the activity's loading, so their entries are
     * read only inside tests.
     */
    private final Sound[] mNoteSound = ResourceManager.getInstance().mNoteSound;
    private final Sound[] mDiesNoteSound = ResourceManager.getInstance().mDiesNoteSound;

    @Before
    public void setUp() {
        // setup() creates, starts and resumes the activity, so each test begins with its scene
        // built.
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startBuildsTheWholeScreen() {
        assertEquals(25, mActivity.frontEntity.getChildCount());
        // 25 labels, one per entry of ResourceManager.yRegion.
        assertEquals(25, notesEntity.getChildCount());
        // The order matters: later tests take indexes 25 and 26, right after the 25 bars, as the
        // long play and show notes buttons.
        assertEquals(15 + 10 + 2 + 1 + 5, engine.getScene().getTouchAreas().size());
        ViewGroup strip = mActivity.findViewById(R.id.adStrip);
        assertEquals("Ad", ((TextView) strip.getChildAt(0)).getText());
    }

    @Test
    public void naturalBarPlaysOncePerPressAndSlidingPlaysTheNext() {
        // (50, 400) is natural bar 0, which sounds on the down itself.
        touch(ACTION_DOWN, 50, 400);
        assertTrue(mNoteSound[0].isPlaying());
        frames(50);
        assertNotEquals(0, notaSprites[0].getRotation(), 0.1f);
        mNoteSound[0].pause();
        // Sliding within bar 0 does not play it again, so the paused sound stays off.
        touch(ACTION_MOVE, 52, 300);
        frames(100);
        assertFalse(mNoteSound[0].isPlaying());
        // Sliding onto bar 1 at x 98 plays it within 20 ms.
        touch(ACTION_MOVE, 98, 300);
        frames(20);
        assertTrue(mNoteSound[1].isPlaying());
        touch(ACTION_UP, 98, 300);
    }

    @Test
    public void sharpBarPlaysItsOwnSound() {
        // Sharp bar 3 is silent right after the down and sounds only after some frames, unlike a
        // natural bar.
        touch(ACTION_DOWN, 329, 120);
        assertFalse(mDiesNoteSound[3].isPlaying());
        frames(50);
        assertTrue(mDiesNoteSound[3].isPlaying());
        // Only its own array: the natural sound with the same index stays silent.
        assertFalse(mNoteSound[3].isPlaying());
        touch(ACTION_UP, 329, 120);
    }

    @Test
    public void severalFingersSoundTogetherAndShortPlayPausesTheLast() {
        touch(ACTION_DOWN, 150, 300);
        // 1 << ACTION_POINTER_INDEX_SHIFT is 256, so the action is 5 + 256 = 261: finger 1 lands
        // on sharp bar 1 at (176, 100) while finger 0 holds bar 2.
        touch(ACTION_POINTER_DOWN | 1 << ACTION_POINTER_INDEX_SHIFT, 150, 300, 176, 100);
        frames(20);
        assertTrue(mNoteSound[2].isPlaying() && mDiesNoteSound[1].isPlaying());
        touch(ACTION_UP, 150, 300);
        // Set directly, not through the button: in short play pressing bar 3 pauses both earlier
        // sounds.
        multiTouchPlay = false;
        press(200, 300);
        assertTrue(mNoteSound[3].isPlaying());
        assertFalse(mNoteSound[2].isPlaying() || mDiesNoteSound[1].isPlaying());
    }

    @Test
    public void longPlayButtonFlipsModeAndTile() {
        LongPlayButton button = (LongPlayButton) engine.getScene().getTouchAreas().get(25);
        // Long play starts on with tile 0, so one tap gives false and tile 1, and a second tap
        // restores both.
        tap(775, 25);
        assertFalse(multiTouchPlay);
        assertEquals(1, button.getCurrentTileIndex());
        tap(775, 25);
        assertTrue(multiTouchPlay);
        assertEquals(0, button.getCurrentTileIndex());
    }

    @Test
    public void showNotesButtonHidesAndShowsTheLabels() {
        ShowNotesButton button = (ShowNotesButton) engine.getScene().getTouchAreas().get(26);
        tap(725, 25);
        assertFalse(notesEntity.isVisible());
        assertEquals(1, button.getCurrentTileIndex());
        tap(725, 25);
        assertTrue(notesEntity.isVisible());
        assertEquals(0, button.getCurrentTileIndex());
    }

    @Test
    public void mirrorButtonMirrorsTheLayoutAndItsTouches() {
        // Bar 0, at x 27 and 46 wide, moves to 727 after the mirror button.
        tap(25, 25);
        assertEquals(800 - 27 - 46, notaSprites[0].getX(), 0.001f);
        // Bar 0 now spans 727 to 773, so the press at 750 hits it and not bar 14.
        press(750, 400);
        assertTrue(mNoteSound[0].isPlaying());
        assertFalse(mNoteSound[14].isPlaying());
        // The mirror button moved with the layout, so it is now reached at 775, and pressing it
        // restores x 27.
        tap(775, 25);
        assertFalse(turned);
        assertEquals(27, notaSprites[0].getX(), 0.001f);
    }

    @Test
    public void recordLogsEachPlayedBarUntilStop() {
        recordThreeNotes();
        assertFalse(recordStarted);
        assertEquals(1f, recordSprite.getAlpha(), 0);
        // The times fall in 100-199, 200-299 and 400-499 ms; only the hundreds are fixed, as frame
        // timing moves the rest.
        assertTrue(describe().matches("0N1\\d\\d 2S2\\d\\d 5N4\\d\\d"));
    }

    @Test
    public void playPlaysTheRecordingBackInTimeAndStopsByItself() {
        recordThreeNotes();
        Sound[] sounds = {mNoteSound[0], mDiesNoteSound[2], mNoteSound[5]};
        pause(sounds);
        tap(360, 15);
        for (int i = 0; i < 3; i++) {
            // 32 ms before the recorded time the note is still silent, and 64 ms later it has
            // sounded; the margin covers two 16 ms frames either way.
            frames(liste.get(i).getTime() - 32 - recordCounter);
            assertFalse(sounds[i].isPlaying());
            frames(64);
            assertTrue(sounds[i].isPlaying());
        }
        // After the last note the timer stops by itself, so the counter no longer moves.
        int counter = recordCounter;
        frames(100);
        assertEquals(counter, recordCounter);
        pause(sounds);
        // Play then Stop stops before the first note at about 100 ms, so nothing sounds in the
        // next 800 ms.
        tap(360, 15);
        tap(440, 15);
        frames(800);
        assertFalse(sounds[0].isPlaying() || sounds[1].isPlaying() || sounds[2].isPlaying());
    }

    @Test
    public void savedRecordingsAreListedAndLoadBack() {
        recordThreeNotes();
        String first = describe();
        save("first");
        // A second recording of one press at (640, 400), saved as "second".
        tap(400, 15);
        press(640, 400);
        tap(440, 15);
        save("second");
        tap(540, 15);
        ShadowAlertDialog list = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // Names come back sorted, and item 0 loads "first" in place of the current recording.
        assertArrayEquals(new CharSequence[]{"first", "second"}, list.getItems());
        list.clickOnItem(0);
        assertEquals(first, describe());
        mDiesNoteSound[2].pause();
        tap(360, 15);
        frames(800);
        // Replaying the loaded recording sounds its sharp bar 2.
        assertTrue(mDiesNoteSound[2].isPlaying());
    }

    @Test
    public void anEmptyNameIsRefusedAndAnEmptyListSaysSo() {
        tap(540, 15);
        assertEquals("No saved recordings", ShadowToast.getTextOfLatestToast());
        // A blank name trims to empty and is refused, leaving the records folder empty.
        save(" ");
        assertEquals("Enter a name", ShadowToast.getTextOfLatestToast());
        assertEquals(0, mActivity.getDir("records", Context.MODE_PRIVATE).list().length);
    }

    @Test
    public void backTwiceWithinThreeSecondsExits() {
        // While adScene is true a back press shows no exit toast.
        adScene = true;
        mActivity.onBackPressed();
        assertFalse(ShadowToast.showedToast("Press back again to exit"));
        adScene = false;
        // Without adScene the first press only warns and the second finishes the activity.
        mActivity.onBackPressed();
        assertTrue(ShadowToast.showedToast("Press back again to exit"));
        assertFalse(mActivity.isFinishing());
        mActivity.onBackPressed();
        assertTrue(mActivity.isFinishing());
    }

    @Test
    public void comingToTheForegroundShowsTheAppOpenAd() {
        // The startup provider sets up the process lifecycle, so building an activity brings the
        // ON_START that MyApplication answers with the "Ad" toast.
        Robolectric.setupContentProvider(InitializationProvider.class);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowToast.showedToast("Ad"));
    }

    // Record, then bar 0, sharp bar 2 and bar 5 about 150 ms apart, then Stop.
    private void recordThreeNotes() {
        tap(400, 15);
        // Recording is under way once the Record button is at half opacity.
        assertEquals(0.5f, recordSprite.getAlpha(), 0);
        frames(100);
        press(50, 400);
        frames(100);
        // (227, 195) is sharp bar 2 and (305, 400) is natural bar 5.
        press(227, 195);
        frames(100);
        press(305, 400);
        tap(440, 15);
    }

    private void save(String pName) {
        tap(500, 15);
        // Save opens a dialog whose view is the name field.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(pName);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the save and its toast finish before the test reads files or toasts.
        shadowOf(getMainLooper()).idle();
    }

    // Index, kind and time of each note of the current recording.
    private static String describe() {
        String notes = "";
        for (NotaDomain nota : liste) {
            // Three notes give, for example, "0N120 2S250 5N410".
            notes += " " + nota.getNota() + (nota.isNormal() ? "N" : "S") + nota.getTime();
        }
        return notes.trim();
    }

    private static void pause(Sound... pSounds) {
        for (Sound sound : pSounds) {
            sound.pause();
        }
    }

    private static void frames(long pMillis) {
        // The engine posts a frame every 16 ms on this looper, so 100 ms runs about six frames.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(pMillis));
    }

    private void tap(float pX, float pY) {
        touch(ACTION_DOWN, pX, pY);
        touch(ACTION_UP, pX, pY);
    }

    private void press(float pX, float pY) {
        touch(ACTION_DOWN, pX, pY);
        // Held 50 ms, long enough for a sharp bar, which sounds after the down, to play.
        frames(50);
        touch(ACTION_UP, pX, pY);
    }

    // Each pair of places is one finger's x and y in camera units.
    private void touch(int pAction, float... pPlaces) {
        int count = pPlaces.length / 2;
        PointerProperties[] properties = new PointerProperties[count];
        PointerCoords[] coords = new PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new PointerProperties();
            properties[i].id = i;
            coords[i] = new PointerCoords();
            // Pixels are camera units divided by the app's ratios, the inverse of the engine
            // turning them back into camera units.
            coords[i].x = pPlaces[2 * i] / WIDTH_ORAN;
            coords[i].y = pPlaces[2 * i + 1] / HEIGHT_ORAN;
        }
        // Sent as one MotionEvent with down time and event time 0 and precision 1 on both axes.
        mActivity.findViewById(R.id.SurfaceViewId).dispatchTouchEvent(
                obtain(0, 0, pAction, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
