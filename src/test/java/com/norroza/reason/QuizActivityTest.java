/*
 * Drives QuizActivity under Robolectric through the "level" and "testc" extras, clicking options
 * and buttons and then checking its package fields, its screen text, the MediaPlayers it made and
 * the rows in the shared database. Every click runs the main looper, so work the activity posts is
 * done before the asserts. setUp makes MediaPlayer creation work and records each player in order.
 * tearDown closes and clears the DatabaseHelper singleton, so each test starts from a freshly
 * built database. Time moves only through idleFor, which is why the timer texts can be exact.
 */
package com.norroza.reason;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.DatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {
    /**
     * Each is compared with the resource id a compound drawable was created from (see resId), so
     * it must match the id of the matching drawable in this build.
     */
    private static final int TICK = 2131165312;
    private static final int CROSS = 2131165318;

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        // The host gives MediaPlayer its media; the raw files themselves are never read.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // The listener runs for every player made, including those made inside the activity, so
        // playerStates can see them in order of creation.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void tearDown() throws Exception {
        // Without this the next test's getInstance would return this test's helper, with its
        // context and with any rows it changed, such as bookmarks or extra SEN rows.
        Field field = DatabaseHelper.class.getDeclaredField("instance");
        field.setAccessible(true);
        DatabaseHelper helper = (DatabaseHelper) field.get(null);
        if (helper != null) {
            helper.close();
        }
        field.set(null, null);
    }

    private ActivityController<QuizActivity> start(int level, int test) {
        Intent intent = new Intent(context, QuizActivity.class)
                .putExtra("level", level).putExtra("testc", test);
        ActivityController<QuizActivity> controller =
                Robolectric.buildActivity(QuizActivity.class, intent).setup();
        idle();
        return controller;
    }

    private static void idle() {
        // Runs only the tasks that are due now and does not move the clock, so the quiz timer
        // stays where it is.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static RadioButton option(QuizActivity quiz, boolean right) {
        for (RadioButton button : new RadioButton[]{quiz.optionA, quiz.optionB, quiz.optionC, quiz.optionD}) {
            // With right true this returns the first button whose text equals the answer, ignoring
            // case (answer "hive" picks "Hive"); with right false it returns the first button that
            // does not. If no button fits, it throws.
            if (quiz.currentQuestion.getAnswer().equalsIgnoreCase(button.getText().toString()) == right) {
                return button;
            }
        }
        throw new AssertionError("no such option");
    }

    private static void answer(QuizActivity quiz, boolean right) {
        click(option(quiz, right));
        // The option has to be picked first, because Check with nothing picked only shows a toast.
        click(quiz.checkButton);
    }

    /** Answers every question right and presses Next after each: the last press is Finish. */
    private static void finishRun(QuizActivity quiz) {
        // Stops as soon as the activity is finishing, however many questions the run holds.
        while (!quiz.isFinishing()) {
            answer(quiz, true);
            click(quiz.nextButton);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** The state of each player made so far: one left prepared is one never started nor released. */
    private List<ShadowMediaPlayer.State> playerStates() {
        List<ShadowMediaPlayer.State> states = new ArrayList<>();
        for (MediaPlayer player : players) {
            states.add(shadowOf(player).getState());
        }
        return states;
    }

    private String query(String sql, String... args) {
        try (Cursor cursor = DatabaseHelper.getInstance(context).getReadableDatabase().rawQuery(sql, args)) {
            // Returns the first column of the first row as text, or null when the query gives no
            // rows.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private ResultActivity openResult(QuizActivity quiz) {
        Intent next = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        // Building the result screen from the very intent the quiz started lets its extras be
        // checked through the text it shows.
        return Robolectric.buildActivity(ResultActivity.class, next).setup().get();
    }

    private void setting(String key, boolean value) {
        // commit() writes at once, so the value is stored before the activity reads it at start.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).commit();
    }

    @Test
    public void levelShowsTheFirstOfItsTenQuestions() {
        QuizActivity quiz = start(1, 1).get();
        // Moves the clock two seconds and runs what falls due, which is what makes the timer read
        // "0m 2s".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(10, quiz.questions.size());
        for (int i = 0; i < 10; i++) {
            // Ids 1 to 10 show that level 1 reads the first ten places.
            assertEquals(i + 1, quiz.questions.get(i).getId());
        }
        assertEquals("Bird : Nest :: Bee : ?", quiz.questionText.getText().toString());
        assertEquals("Hive", quiz.optionA.getText().toString());
        assertEquals("Stable", quiz.optionD.getText().toString());
        assertEquals("1", quiz.questionNumberText.getText().toString());
        assertEquals("1", quiz.levelNumberText.getText().toString());
        assertEquals("0m 2s", text(quiz, R.id.time));
        assertEquals(View.VISIBLE, quiz.checkButton.getVisibility());
        assertEquals(View.INVISIBLE, quiz.nextButton.getVisibility());
    }

    @Test
    public void higherLevelReadsTheNextTenPlaces() {
        ContentValues row = new ContentValues();
        // This passes only if SEN held exactly ten rows before, so that "Extra 11" lands at place
        // 11. Rows 21 to 25 lie beyond the ten that level 2 reads.
        for (int i = 11; i <= 25; i++) {
            row.put("question", "Extra " + i);
            row.put("answer", "x");
            DatabaseHelper.getInstance(context).getWritableDatabase().insert("SEN", null, row);
        }
        QuizActivity quiz = start(2, 2).get();

        assertEquals(10, quiz.questions.size());
        assertEquals("Extra 11", quiz.questions.get(0).getQuestionText());
        assertEquals("Extra 20", quiz.questions.get(9).getQuestionText());
    }

    @Test
    public void rightPickScoresTurnsGreenAndGetsTheTick() {
        QuizActivity quiz = start(1, 3).get();
        RadioButton right = option(quiz, true);
        answer(quiz, true);

        assertEquals(1, quiz.score);
        assertEquals(context.getColor(R.color.green), right.getCurrentTextColor());
        assertEquals(TICK, resId(right.getCompoundDrawables()[2]));
        assertFalse(quiz.optionA.isClickable() || quiz.optionD.isClickable());
        assertEquals(View.INVISIBLE, quiz.checkButton.getVisibility());
        assertEquals(View.VISIBLE, quiz.nextButton.getVisibility());
        assertEquals(1, QuizActivity.answers.size());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(quiz.mediaPlayer).getState());
        // The test expects two players: the first one released, and the one made on Check still
        // playing.
        assertEquals(Arrays.asList(ShadowMediaPlayer.State.END, ShadowMediaPlayer.State.STARTED), playerStates());
    }

    @Test
    public void wrongPickTurnsRedAndShowsTheRightOption() {
        QuizActivity quiz = start(1, 4).get();
        RadioButton right = option(quiz, true);
        RadioButton wrong = option(quiz, false);
        answer(quiz, false);

        assertEquals(0, quiz.score);
        assertEquals(context.getColor(R.color.red), wrong.getCurrentTextColor());
        assertEquals(CROSS, resId(wrong.getCompoundDrawables()[2]));
        assertEquals(context.getColor(R.color.green), right.getCurrentTextColor());
        assertEquals(TICK, resId(right.getCompoundDrawables()[2]));
        assertEquals(1, QuizActivity.answers.size());
    }

    @Test
    public void checkWithNoOptionOnlyShowsTheToast() {
        QuizActivity quiz = start(1, 5).get();
        click(quiz.checkButton);

        assertEquals("Select one option", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, quiz.checkButton.getVisibility());
        assertEquals(View.INVISIBLE, quiz.nextButton.getVisibility());
        assertEquals(0, QuizActivity.answers.size());
        // A Check that only shows the toast makes no new player, so just the first one exists, and
        // it is released.
        assertEquals(Arrays.asList(ShadowMediaPlayer.State.END), playerStates());
    }

    @Test
    public void noSoundWhenTheSettingIsOff() {
        setting("play_sound", false);
        QuizActivity quiz = start(1, 6).get();
        answer(quiz, true);

        // The test expects no player at all when the setting is off, while scoring still works.
        assertNull(quiz.mediaPlayer);
        assertEquals(1, quiz.score);
    }

    @Test
    public void nextWalksTheLevelAndFinishSavesProgressThroughTheAd() {
        QuizActivity quiz = start(1, 2).get();
        answer(quiz, true);
        click(quiz.nextButton);
        assertEquals("2", quiz.questionNumberText.getText().toString());
        assertEquals(View.VISIBLE, quiz.checkButton.getVisibility());
        assertTrue(quiz.optionA.isClickable());
        for (int i = 2; i < 10; i++) {
            answer(quiz, true);
            click(quiz.nextButton);
        }
        assertEquals("10", quiz.questionNumberText.getText().toString());
        assertEquals("Finish", quiz.nextButton.getText().toString());
        // The interstitial is already loaded once the tenth question shows.
        assertNotNull(quiz.interstitialAd);

        // Nine right answers and one wrong one give the 9 that progress and the result screen must
        // show.
        answer(quiz, false);
        click(quiz.nextButton);

        assertNull(quiz.interstitialAd);
        assertTrue(quiz.isFinishing());
        // Test 2 saves under the key "lsen", and finishing level 1 stores level 2.
        assertEquals("2", query("SELECT level FROM progress WHERE test = ?", "lsen"));
        assertEquals("9", query("SELECT score FROM progress WHERE test = ?", "lsen"));
        ResultActivity result = openResult(quiz);
        assertEquals("9 / 10", text(result, R.id.result_score));
        assertEquals("Level 1", text(result, R.id.result_level));
        // The clock never moved in this test, so the time stays at "0m 0s".
        assertEquals("Time 0m 0s", text(result, R.id.result_time));
    }

    @Test
    public void withAdsOffFinishOpensTheResultAtOnce() {
        // With "bazinga" off the test expects no banner and no interstitial, and Finish must start
        // the result screen directly.
        setting("bazinga", false);
        QuizActivity quiz = start(1, 7).get();
        assertNull(quiz.adView);
        assertNull(quiz.interstitialAd);
        finishRun(quiz);

        assertEquals("2", query("SELECT level FROM progress WHERE test = ?", "lcdg"));
        openResult(quiz);
    }

    @Test
    public void bookmarkBoxStoresTheStatus() {
        QuizActivity quiz = start(1, 8).get();
        // Test 8 writes to table ANLL. Two clicks set the flag of row 1 to 1 and then back to 0.
        click(quiz.bookmarkBox);
        assertEquals("1", query("SELECT bookmark FROM ANLL WHERE id = ?", "1"));
        click(quiz.bookmarkBox);
        assertEquals("0", query("SELECT bookmark FROM ANLL WHERE id = ?", "1"));
    }

    @Test
    public void levelZeroReviewsTheBookmarkedQuestions() {
        QuizActivity level = start(1, 9).get();
        // The box is clicked on question 1, and again on question 3 after two Next presses, so ids
        // 1 and 3 end up bookmarked.
        click(level.bookmarkBox);
        answer(level, true);
        click(level.nextButton);
        answer(level, true);
        click(level.nextButton);
        click(level.bookmarkBox);

        QuizActivity review = start(0, 9).get();
        // Level 0 reads only bookmarked rows in id order, so the review holds ids 1 and then 3.
        assertEquals(2, review.questionCount);
        assertEquals(1, review.currentQuestion.getId());
        assertEquals("Odd one out: Apple, Mango, Banana, Carrot", review.questionText.getText().toString());
        assertTrue(review.bookmarkBox.isChecked());
        answer(review, true);
        click(review.nextButton);
        assertEquals(3, review.currentQuestion.getId());
        assertEquals("2", review.questionNumberText.getText().toString());
        assertEquals("Finish", review.nextButton.getText().toString());
        answer(review, false);
        click(review.nextButton);

        assertTrue(review.isFinishing());
        ResultActivity result = openResult(review);
        // A review run passes its count as the total, so one right answer out of two reads "1 /
        // 2".
        assertEquals("1 / 2", text(result, R.id.result_score));
    }

    @Test
    public void levelZeroWithNoBookmarksShowsTheDialogWhoseOkCloses() {
        // Test 10 has no bookmarked rows, so the test expects a dialog instead of a question.
        QuizActivity quiz = start(0, 10).get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

        assertTrue(dialog.isShowing());
        assertEquals("Bookmark a question if you want to refer it some time later.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void questionScoreAnswersAndTimeSurviveRecreation() {
        ActivityController<QuizActivity> controller = start(1, 11);
        QuizActivity quiz = controller.get();
        answer(quiz, true);
        click(quiz.nextButton);
        // Five seconds pass before recreation and three after it, so the timer must carry on from
        // "0m 5s" to "0m 8s".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        String shown = quiz.questionText.getText().toString();

        controller.recreate();
        idle();
        QuizActivity again = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The old instance keeps the time it had reached when it was destroyed.
        assertEquals("0m 5s", quiz.elapsedTime);
        assertEquals("0m 8s", text(again, R.id.time));
        assertEquals("2", again.questionNumberText.getText().toString());
        assertEquals(shown, again.questionText.getText().toString());
        assertEquals(1, again.score);
        assertEquals(1, QuizActivity.answers.size());
        answer(again, true);

        // Recreated after Check, the question stays checked and cannot be scored twice.
        controller.recreate();
        // The looper must run again after recreate so that the new instance's posted work is done.
        idle();
        QuizActivity checked = controller.get();
        assertEquals(View.INVISIBLE, checked.checkButton.getVisibility());
        assertEquals(2, checked.score);
        assertEquals(2, QuizActivity.answers.size());
        click(checked.nextButton);
        // Next still moves on from the restored question, so the position survived both
        // recreations.
        assertEquals("3", checked.questionNumberText.getText().toString());
    }
}
