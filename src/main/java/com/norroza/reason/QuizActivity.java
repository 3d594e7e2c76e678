/*
 * Runs one quiz round. onCreate picks a question list from DatabaseHelper using the "testc" and
 * "level" extras, inflates the quiz layout unless a level-0 list is empty, starts a 100-minute
 * count-down and wires the Check, Next and bookmark controls. Check grades the selected option
 * against the question's answer text, raises score and appends an Answer to the static answers
 * list. Next steps through the list with displayQuestion, and after the last question it saves
 * progress and opens ResultActivity, first showing an interstitial ad if one has loaded.
 * currentIndex, score and elapsedMillis are shared by the listeners and carried across recreation
 * through the saved-state bundle.
 */
package com.norroza.reason;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.Answer;
import unnamed.DatabaseHelper;
import unnamed.Question;

public class QuizActivity extends Activity {
    /**
     * The question on screen. The Next handler assigns it from questions before each
     * displayQuestion call, and the Check and bookmark listeners read it.
     */
    public Question currentQuestion;
    /**
     * Filled once in onCreate. For levels other than 0, the Next handler reads indexes 0 to 9, so
     * the list needs at least 10 entries there.
     */
    public List<Question> questions;
    public TextView questionText, questionNumberText, infoText, levelNumberText;
    public RadioButton optionA, optionB, optionC, optionD;
    public Button nextButton, checkButton;
    public CheckBox bookmarkBox;
    public RadioGroup optionGroup;
    public MediaPlayer mediaPlayer;
    public AdView adView;
    /**
     * Assigned only when the layout is inflated and left null otherwise, which is why the
     * lifecycle methods test questionCount before unboxing it.
     */
    public Boolean adsEnabled;
    /**
     * Set by the load callback and cleared after the ad is dismissed or fails to show. While it is
     * null, finishing the round goes straight to showResult.
     */
    public InterstitialAd interstitialAd;
    /**
     * Last text written by onTick, such as "2m 5s". It is sent to ResultActivity as "time".
     */
    public String elapsedTime;
    public CountDownTimer timer;
    /**
     * Milliseconds run so far. It is saved on recreation and subtracted from the count-down so the
     * clock continues where it stopped.
     */
    public long elapsedMillis;
    /**
     * questionCount stays -1 unless level is 0, where it becomes the list size. Since -1 is not 0,
     * every other level inflates the layout, and 0 marks an empty level-0 list.
     */
    public int level, questionCount = -1;
    /**
     * Incremented once per correct Check and restored from "scores" after recreation.
     */
    public int score = 0;
    /**
     * After displayQuestion it equals the 1-based number on screen, which is also the index of the
     * question Next loads next.
     */
    public int currentIndex = 0;
    /**
     * One entry per graded question, added by the Check handler in answering order.
     */
    public static ArrayList<Answer> answers = new ArrayList<Answer>();

    /**
     * Hands the round's totals to ResultActivity and finishes, so going back from the results does
     * not return to a finished quiz. count is questionCount, which is -1 for every level except 0.
     * It is called from Next when no interstitial is ready, or from the ad callbacks once the ad
     * closes or fails to show.
     */
    public final void showResult() {
        Intent intent = new Intent(QuizActivity.this, ResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("score", score);
        bundle.putInt("count", questionCount);
        bundle.putInt("level", level);
        bundle.putString("time", elapsedTime);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * This method displays the question, options and all on UI.
     */
    public final void displayQuestion() {
        // Restores the pre-Check state by showing Check instead of Next and clearing the colours
        // and mark icons the previous Check left on the options.
        nextButton.setVisibility(View.INVISIBLE);
        checkButton.setVisibility(View.VISIBLE);
        optionA.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        optionB.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        optionC.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        optionD.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        optionA.setTextColor(getResources().getColor(R.color.black));
        optionB.setTextColor(getResources().getColor(R.color.black));
        optionC.setTextColor(getResources().getColor(R.color.black));
        optionD.setTextColor(getResources().getColor(R.color.black));
        // The question text is parsed as HTML, while the option texts are set as plain text. The
        // Check handler compares those plain texts with getAnswer.
        questionText.setText(Html.fromHtml(currentQuestion.getQuestionText()));
        optionA.setText(currentQuestion.getOptionA());
        optionB.setText(currentQuestion.getOptionB());
        optionC.setText(currentQuestion.getOptionC());
        optionD.setText(currentQuestion.getOptionD());

        // The bookmark listener is registered after the first call, so only later calls can fire
        // it. By then currentQuestion is already the new question, so the listener writes that
        // question's own status back.
        if (currentQuestion.getBookmarkStatus() == 1) {
            // This question is already bookmarked, set checkbox state.
            bookmarkBox.setChecked(true);
        } else {
            // Bookmark is off for this question.
            bookmarkBox.setChecked(false);
        }
        // Shows a 1-based number before advancing. With currentIndex 0 the screen shows 1, and
        // currentIndex becomes 1, pointing at the next question.
        questionNumberText.setText(String.valueOf(currentIndex + 1));
        currentIndex++;
    } // displayQuestion() ENDS here.

    /**
     * Called only when a level-0 list is empty, before any layout is set. The dialog cannot be
     * cancelled, and its OK button finishes the activity.
     */
    public void showNoBookmarksDialog() {
        // Dialog popup, if user have no questions marked as bookmarks.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("No Bookmarked Questions");
        builder.setMessage("Bookmark a question if you want to refer it some time later.");
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                QuizActivity.this.finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // qids holds the saved currentIndex, which is one past the question on screen, so 1 is
        // subtracted here and displayQuestion adds it back. A saved 3 reloads index 2, shows
        // number 3 and leaves currentIndex at 3.
        if (savedInstanceState != null) {
            currentIndex = savedInstanceState.getInt("qids") - 1;
            score = savedInstanceState.getInt("scores");
            elapsedMillis = savedInstanceState.getLong("millis");
        }

        // The Check, Next and bookmark listeners use this helper for saveProgress and
        // updateBookmark, so it is captured as a final local.
        final DatabaseHelper helper = DatabaseHelper.getInstance(this);
        Bundle bundle = getIntent().getExtras();
        level = bundle.getInt("level");
        // Final because the anonymous listeners below capture it. Values outside 1 to 12 match
        // none of the branches that follow.
        final int testCode = bundle.getInt("testc");
        // answers is static, so it outlives this instance. Clearing it here starts each new run with
        // an empty list; a run recreated after a configuration change keeps its answers.
        if (savedInstanceState == null) {
            answers.clear();
        }
        // testCode selects the question table. Level 0 passes 1 as the second argument and is the
        // only case that stores questionCount. An empty result there shows the no-bookmarks dialog
        // and skips the layout. The first argument is level * 10, for example 30 for level 3.
        if (testCode == 1) {
            if (level == 0) {
                questions = helper.loadQuestions(level * 10, 1, "ANL");
                questionCount = questions.size();
                // showNoBookmarksDialog only shows the dialog and onCreate carries on. The
                // questionCount test below then keeps the layout from being inflated.
                if (questionCount == 0) { showNoBookmarksDialog(); }
            }
            else {
                // questionCount keeps its -1 here. The Next handler instead ends these levels
                // after a fixed 10 questions.
                questions = helper.loadQuestions(level * 10, 0, "ANL");
            }
        } else if (testCode == 2) {
            if (level == 0) {
                questions = helper.loadQuestions(level * 10, 1, "SEN");
                questionCount = questions.size();
                if (questionCount == 0) { showNoBookmarksDialog(); }
            }
            else {
                questions = helper.loadQuestions(level * 10, 0, "SEN");
            }
        } else if (testCode == 3) {
            if (level == 0) {
                questions = helper.loadQuestions(level * 10, 1, "SRL");
                questionCount = questions.size();
                if (questionCount == 0) { showNoBookmarksDialog(); }
            }
            else {
                questions = helper.loadQuestions(level * 10, 0, "SRL");
            }
        } else if (testCode == 4) {
            if (level == 0) {
                questions = helper.loadQuestions(level * 10, 1, "WF");
                questionCount = questions.size();
                if (questionCount == 0) { showNoBookmarksDialog(); }
            }
            else {
                questions = helper.loadQuestions(level * 10, 0, "WF");
            }
        } else if (testCode == 5) {
            if (level == 0) {
                questions = helper.loadQuestions(level * 10, 1, "TRL");
                questionCount = questions.size();
                if (questionCount == 0) { showNoBookmarksDialog(); }
            }
            else {
                questions = helper.loadQuestions(level * 10, 0, "TRL");
            }
        } else if (testCode == 6) {
            if (level == 0) {
                questions = helper.loadQuestions(level * 10, 1, "TDI");
                questionCount = questions.size();
                if (questionCount == 0) { showNoBookmarksDialog(); }
            }
            else {
                questions = helper.loadQuestions(level * 10, 0, "TDI");
            }
        } else if (testCode == 7) {
            if (level == 0) {
                questions = helper.loadQuestions(level * 10, 1, "CDG");
                questionCount = questions.size();
                if (questionCount == 0) { showNoBookmarksDialog(); }
            }
            else {
                questions = helper.loadQuestions(level * 10, 0, "CDG");
            }
        } else if (testCode == 8) {
            if (level == 0) {
                questions = helper.loadQuestions(level * 10, 1, "ANLL");
                questionCount = questions.size();
                if (questionCount == 0) { showNoBookmarksDialog(); }
            }
            else {
                questions = helper.loadQuestions(level * 10, 0, "ANLL");
            }
        } else if (testCode == 9) {
            if (level == 0) {
                questions = helper.loadQuestions(level * 10, 1, "CLW");
                questionCount = questions.size();
                if (questionCount == 0) { showNoBookmarksDialog(); }
            }
            else {
                questions = helper.loadQuestions(level * 10, 0, "CLW");
            }
        } else if (testCode == 10) {
            if (level == 0) {
                questions = helper.loadQuestions(level * 10, 1, "CLN");
                questionCount = questions.size();
                if (questionCount == 0) { showNoBookmarksDialog(); }
            }
            else {
                questions = helper.loadQuestions(level * 10, 0, "CLN");
            }
        } else if (testCode == 11) {
            if (level == 0) {
                questions = helper.loadQuestions(level * 10, 1, "CLL");
                questionCount = questions.size();
                if (questionCount == 0) { showNoBookmarksDialog(); }
            }
            else {
                questions = helper.loadQuestions(level * 10, 0, "CLL");
            }
        } else if (testCode == 12) {
            if (level == 0) {
                questions = helper.loadQuestions(level * 10, 1, "TLO");
                questionCount = questions.size();
                if (questionCount == 0) { showNoBookmarksDialog(); }
            }
            else {
                questions = helper.loadQuestions(level * 10, 0, "TLO");
            }
        }
        // Check if there are question in questions arrayList?
        if (questionCount != 0) {
            // There are questions in questions list. Inflate layout and work.
            setContentView(R.layout.question_layout);

            // Enabling and initializing adMob ads...
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            // With no stored value in the default SharedPreferences, ads are on.
            adsEnabled = sharedPreferences.getBoolean("bazinga", true);
            if (adsEnabled) {
                adView = findViewById(R.id.adView);
                // The same request object serves both the banner and the interstitial load below.
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);

                // The interstitial loads in the background, and interstitialAd stays null until
                // onAdLoaded. A round finished before then goes straight to showResult.
                InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd loadedAd) {
                                QuizActivity.this.interstitialAd = loadedAd;
                                // Both outcomes of showing the ad clear the field and call
                                // showResult, so the user reaches the results whether the ad is
                                // closed or cannot be shown.
                                loadedAd.setFullScreenContentCallback(new FullScreenContentCallback(){

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        QuizActivity.this.interstitialAd = null;
                                        showResult();
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        QuizActivity.this.interstitialAd = null;
                                        showResult();
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // A failed load only leaves the field null, and the round
                                // continues without an interstitial.
                                QuizActivity.this.interstitialAd = null;
                            }
                        });
            }

            // Timer code begins here...
            final TextView timeView = findViewById(R.id.time);
            // Counts down 6,000,000 ms (100 minutes), less the time restored after a recreate, with
            // a tick every second. The text in elapsedTime is what showResult passes on as "time".
            timer = new CountDownTimer(6000000 - elapsedMillis, 1000) {

                // Only the label changes when time runs out. Nothing else reacts, so the quiz
                // stays answerable after the 100 minutes.
                public void onFinish() {
                    timeView.setText("done!");
                }

                public void onTick(long millisUntilFinished) {
                    // With 5,875,000 ms left, elapsedMillis is 125,000 and elapsedTime becomes "2m
                    // 5s": 2 whole minutes, then 125 - 120 = 5 seconds.
                    elapsedMillis = 6000000 - millisUntilFinished;
                    elapsedTime = String.format("%dm %ds",
                            TimeUnit.MILLISECONDS.toMinutes(elapsedMillis),
                            TimeUnit.MILLISECONDS.toSeconds(elapsedMillis) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(elapsedMillis)));
                    timeView.setText(elapsedTime);
                }

            }.start();
            // Timer code ends here...

            currentQuestion = questions.get(currentIndex);

            // The view fields are assigned only here, so they stay null whenever the layout is not
            // inflated. onRestoreInstanceState relies on this through its "checked" flag.
            questionText = findViewById(R.id.textView1);
            questionNumberText = findViewById(R.id.textView3);
            infoText = findViewById(R.id.textView4);
            levelNumberText = findViewById(R.id.testnumber);
            optionA = findViewById(R.id.A);
            optionB = findViewById(R.id.B);
            optionC = findViewById(R.id.C);
            optionD = findViewById(R.id.D);
            bookmarkBox = findViewById(R.id.Book);
            nextButton = findViewById(R.id.button1);
            checkButton = findViewById(R.id.check);
            nextButton.setVisibility(View.INVISIBLE);
            optionGroup = findViewById(R.id.radioGroup1);
            levelNumberText.setText(String.valueOf(level));

            // Tests 4 to 8 use size 17 text. Test 5 is then lowered to 16 and also shrinks
            // infoText, so the second check must come after the first.
            if (testCode == 4 || testCode == 5 || testCode == 6 || testCode == 7 || testCode == 8) {
                questionText.setTextSize(17);
                questionNumberText.setTextSize(17);
            }

            if (testCode == 5) {
                questionText.setTextSize(16);
                questionNumberText.setTextSize(16);
                infoText.setTextSize(16);
            }

            // Fills the screen with the first or restored question and advances currentIndex
            // before any listener is attached.
            displayQuestion();

            // Starting initial setup of Check button...
            checkButton.setOnClickListener(new View.OnClickListener() {
                // These initializers run once, when the listener is created, so a change to the
                // play_sound setting only applies to a later activity.
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                Boolean playSound = sharedPreferences.getBoolean("play_sound", true);

                @Override
                public void onClick(View v) {
                    if (playSound) {
                        // Nothing plays this player: each answer branch below makes its own, so
                        // it is released at once.
                        mediaPlayer = MediaPlayer.create(QuizActivity.this, R.raw.correct);
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                mediaPlayer.reset();
                                mediaPlayer.release();
                            }
                        });
                        mediaPlayer.release();
                    }
                    // -1 means no option is checked. In that case only the toast appears, and
                    // nothing is graded or recorded.
                    if (optionGroup.getCheckedRadioButtonId() != -1) {
                        Answer answer = new Answer();
                        int selectedId = optionGroup.getCheckedRadioButtonId();
                        // The checked id resolves to one of the four option buttons, and its text
                        // is the answer compared below.
                        RadioButton answerButton = findViewById(selectedId);

                        // Grading compares texts ignoring case, so an answer "Paris" matches an
                        // option reading "PARIS". A correct answer raises score by exactly 1.
                        if (currentQuestion.getAnswer().equalsIgnoreCase(answerButton.getText().toString())) {
                            score++;
                            answer.setCorrect(1);
                            if (playSound) {
                                // Each sound gets its own player that resets and releases itself
                                // on completion. The field only keeps the latest one.
                                mediaPlayer = MediaPlayer.create(QuizActivity.this, R.raw.correct);
                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mediaPlayer.reset();
                                        mediaPlayer.release();
                                    }
                                });
                                mediaPlayer.start();
                            }
                            answerButton.setTextColor(getResources().getColor(R.color.green));
                            answerButton.setCompoundDrawablesWithIntrinsicBounds(
                                    null, null,
                                    getResources().getDrawable(R.drawable.right_mark), null);
                        } else {

                            answer.setCorrect(0);
                            if (playSound) {
                                mediaPlayer = MediaPlayer.create(QuizActivity.this, R.raw.wrong);
                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        mediaPlayer.reset();
                                        mediaPlayer.release();
                                    }
                                });
                                mediaPlayer.start();
                            }
                            // Marks the chosen option red, then checks A to D in order for the
                            // option whose text matches the answer and marks the first match
                            // green. If none matches, only the red mark shows.
                            answerButton.setTextColor(getResources().getColor(R.color.red));
                            answerButton.setCompoundDrawablesWithIntrinsicBounds(
                                    null, null,
                                    getResources().getDrawable(R.drawable.wrong_mark), null);

                            // Now show the correct option
                            if (currentQuestion.getAnswer().equalsIgnoreCase(optionA.getText().toString())) {
                                optionA.setTextColor(getResources().getColor(R.color.green));
                                Drawable img = getResources().getDrawable(R.drawable.right_mark);
                                optionA.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                            } else if (currentQuestion.getAnswer().equalsIgnoreCase(optionB.getText().toString())) {
                                optionB.setTextColor(getResources().getColor(R.color.green));
                                Drawable img = getResources().getDrawable(R.drawable.right_mark);
                                optionB.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                            } else if (currentQuestion.getAnswer().equalsIgnoreCase(optionC.getText().toString())) {
                                optionC.setTextColor(getResources().getColor(R.color.green));
                                Drawable img = getResources().getDrawable(R.drawable.right_mark);
                                optionC.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                            } else if (currentQuestion.getAnswer().equalsIgnoreCase(optionD.getText().toString())) {
                                optionD.setTextColor(getResources().getColor(R.color.green));
                                Drawable img = getResources().getDrawable(R.drawable.right_mark);
                                optionD.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                            }
                        }
                        // Locking the options and swapping Check for Next stops a second grading
                        // of the same question. onSaveInstanceState records this state as
                        // "checked".
                        optionA.setClickable(false);
                        optionB.setClickable(false);
                        optionC.setClickable(false);
                        optionD.setClickable(false);
                        checkButton.setVisibility(View.INVISIBLE);
                        nextButton.setVisibility(View.VISIBLE);

                        // The record keeps the raw question text, which displayQuestion renders
                        // through Html.fromHtml, together with both answer texts as plain strings.
                        answer.setQuestion(currentQuestion.getQuestionText());
                        answer.setCorrectAnswer(currentQuestion.getAnswer());
                        answer.setSelectedAnswer(answerButton.getText().toString());
                        answers.add(answer);
                    } else {
                        Toast.makeText(getApplicationContext(), "Select one option", Toast.LENGTH_SHORT)
                                .show();
                    }
                } // On Click ENDS here...
            }); // Check button Listener ENDS here...

            // Unlocks the options that Check locked, then either loads the next question or, past
            // the last one, ends the round. Level 0 stops at questionCount and every other level
            // stops at 10.
            nextButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    optionA.setClickable(true);
                    optionB.setClickable(true);
                    optionC.setClickable(true);
                    optionD.setClickable(true);
                    if (level == 0) {
                        // Example with questionCount 3: after the third question, currentIndex is
                        // 3, so the label turns to Finish and the next press takes the else
                        // branch.
                        if (currentIndex < questionCount) {
                            // Clearing the selection means Check starts the new question with no
                            // option chosen and shows its toast until one is picked.
                            optionGroup.clearCheck();
                            currentQuestion = questions.get(currentIndex);
                            displayQuestion();
                            if (currentIndex == questionCount) { nextButton.setText("Finish"); }
                        } else {
                            // Releases the sound player still held in the field before the round
                            // ends.
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                                mediaPlayer = null;
                            }
                            nextButton.setText("Finish");
                            // Progress is stored as level + 1 under a key chosen by testCode.
                            // Example: level 3 of test 2 saves 4 under "lsen".
                            if (testCode == 1) {
                                helper.saveProgress(level + 1, score, "lanl");
                            } else if (testCode == 2) {
                                helper.saveProgress(level + 1, score, "lsen");
                            } else if (testCode == 3) {
                                helper.saveProgress(level + 1, score, "lsrl");
                            } else if (testCode == 4) {
                                helper.saveProgress(level + 1, score, "lwf");
                            } else if (testCode == 5) {
                                helper.saveProgress(level + 1, score, "ltrl");
                            } else if (testCode == 6) {
                                helper.saveProgress(level + 1, score, "ltdi");
                            } else if (testCode == 7) {
                                helper.saveProgress(level + 1, score, "lcdg");
                            } else if (testCode == 8) {
                                helper.saveProgress(level + 1, score, "lanll");
                            } else if (testCode == 9) {
                                helper.saveProgress(level + 1, score, "lclw");
                            } else if (testCode == 10) {
                                helper.saveProgress(level + 1, score, "lcln");
                            } else if (testCode == 11) {
                                helper.saveProgress(level + 1, score, "lcll");
                            } else if (testCode == 12) {
                                helper.saveProgress(level + 1, score, "ltlo");
                            }
                            // When an ad is loaded, showResult runs from the ad's dismiss or
                            // failure callback instead of here.
                            if (adsEnabled && interstitialAd != null) {
                                interstitialAd.show(QuizActivity.this);
                            } else {
                                showResult();
                            }
                        }
                    } else {
                        // Here the round always ends after 10 questions. The label changes when
                        // currentIndex reaches 10, and the following press saves progress and
                        // leaves.
                        if (currentIndex < 10) {
                            optionGroup.clearCheck();
                            currentQuestion = questions.get(currentIndex);
                            displayQuestion();
                            if (currentIndex == 10) { nextButton.setText("Finish"); }
                        } else {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                                mediaPlayer = null;
                            }
                            // The end-of-round steps match the level-0 branch: release the player,
                            // save level + 1 and score under the testCode key, then show the ad or
                            // the results.
                            nextButton.setText("Finish");
                            if (testCode == 1) {
                                helper.saveProgress(level + 1, score, "lanl");
                            } else if (testCode == 2) {
                                helper.saveProgress(level + 1, score, "lsen");
                            } else if (testCode == 3) {
                                helper.saveProgress(level + 1, score, "lsrl");
                            } else if (testCode == 4) {
                                helper.saveProgress(level + 1, score, "lwf");
                            } else if (testCode == 5) {
                                helper.saveProgress(level + 1, score, "ltrl");
                            } else if (testCode == 6) {
                                helper.saveProgress(level + 1, score, "ltdi");
                            } else if (testCode == 7) {
                                helper.saveProgress(level + 1, score, "lcdg");
                            } else if (testCode == 8) {
                                helper.saveProgress(level + 1, score, "lanll");
                            } else if (testCode == 9) {
                                helper.saveProgress(level + 1, score, "lclw");
                            } else if (testCode == 10) {
                                helper.saveProgress(level + 1, score, "lcln");
                            } else if (testCode == 11) {
                                helper.saveProgress(level + 1, score, "lcll");
                            } else if (testCode == 12) {
                                helper.saveProgress(level + 1, score, "ltlo");
                            }
                            if (adsEnabled && interstitialAd != null) {
                                interstitialAd.show(QuizActivity.this);
                            } else {
                                showResult();
                            }
                        }
                    }
                } // onClick ENDS here...
            }); // nextButton Listener ENDS here...

            // This is bookmark checkbox click Listener
            bookmarkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    // testCode picks the table to update. The in-memory status is kept in step so
                    // that a later displayQuestion of the same question shows the same state.
                    if (testCode == 1) {
                        if (checked) {
                            currentQuestion.setBookmarkStatus(1);
                            helper.updateBookmark(1, currentQuestion.getId(), "ANL");
                        } else {
                            currentQuestion.setBookmarkStatus(0);
                            helper.updateBookmark(0, currentQuestion.getId(), "ANL");
                        }
                    } else if (testCode == 2) {
                        if (checked) {
                            currentQuestion.setBookmarkStatus(1);
                            helper.updateBookmark(1, currentQuestion.getId(), "SEN");
                        } else {
                            currentQuestion.setBookmarkStatus(0);
                            helper.updateBookmark(0, currentQuestion.getId(), "SEN");
                        }
                    } else if (testCode == 3) {
                        if (checked) {
                            currentQuestion.setBookmarkStatus(1);
                            helper.updateBookmark(1, currentQuestion.getId(), "SRL");
                        } else {
                            currentQuestion.setBookmarkStatus(0);
                            helper.updateBookmark(0, currentQuestion.getId(), "SRL");
                        }
                    } else if (testCode == 4) {
                        if (checked) {
                            currentQuestion.setBookmarkStatus(1);
                            helper.updateBookmark(1, currentQuestion.getId(), "WF");
                        } else {
                            currentQuestion.setBookmarkStatus(0);
                            helper.updateBookmark(0, currentQuestion.getId(), "WF");
                        }
                    } else if (testCode == 5) {
                        if (checked) {
                            currentQuestion.setBookmarkStatus(1);
                            helper.updateBookmark(1, currentQuestion.getId(), "TRL");
                        } else {
                            currentQuestion.setBookmarkStatus(0);
                            helper.updateBookmark(0, currentQuestion.getId(), "TRL");
                        }
                    } else if (testCode == 6) {
                        if (checked) {
                            currentQuestion.setBookmarkStatus(1);
                            helper.updateBookmark(1, currentQuestion.getId(), "TDI");
                        } else {
                            currentQuestion.setBookmarkStatus(0);
                            helper.updateBookmark(0, currentQuestion.getId(), "TDI");
                        }
                    } else if (testCode == 7) {
                        if (checked) {
                            currentQuestion.setBookmarkStatus(1);
                            helper.updateBookmark(1, currentQuestion.getId(), "CDG");
                        } else {
                            currentQuestion.setBookmarkStatus(0);
                            helper.updateBookmark(0, currentQuestion.getId(), "CDG");
                        }
                    } else if (testCode == 8) {
                        if (checked) {
                            currentQuestion.setBookmarkStatus(1);
                            helper.updateBookmark(1, currentQuestion.getId(), "ANLL");
                        } else {
                            currentQuestion.setBookmarkStatus(0);
                            helper.updateBookmark(0, currentQuestion.getId(), "ANLL");
                        }
                    } else if (testCode == 9) {
                        if (checked) {
                            currentQuestion.setBookmarkStatus(1);
                            helper.updateBookmark(1, currentQuestion.getId(), "CLW");
                        } else {
                            currentQuestion.setBookmarkStatus(0);
                            helper.updateBookmark(0, currentQuestion.getId(), "CLW");
                        }
                    } else if (testCode == 10) {
                        if (checked) {
                            currentQuestion.setBookmarkStatus(1);
                            helper.updateBookmark(1, currentQuestion.getId(), "CLN");
                        } else {
                            currentQuestion.setBookmarkStatus(0);
                            helper.updateBookmark(0, currentQuestion.getId(), "CLN");
                        }
                    } else if (testCode == 11) {
                        if (checked) {
                            currentQuestion.setBookmarkStatus(1);
                            helper.updateBookmark(1, currentQuestion.getId(), "CLL");
                        } else {
                            currentQuestion.setBookmarkStatus(0);
                            helper.updateBookmark(0, currentQuestion.getId(), "CLL");
                        }
                    } else if (testCode == 12) {
                        if (checked) {
                            currentQuestion.setBookmarkStatus(1);
                            helper.updateBookmark(1, currentQuestion.getId(), "TLO");
                        } else {
                            currentQuestion.setBookmarkStatus(0);
                            helper.updateBookmark(0, currentQuestion.getId(), "TLO");
                        }
                    }
                } // On check listener ENDS...
            }); // On checked listener ENDS here...
            // Bookmark checkbox click Listener ENDS here...
        }
    }

    @Override  // Method used to save data when an activity is destroyed, for example, on configuration change.
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // onCreate reads these values to reload the question and restart the clock, and
        // onRestoreInstanceState reads qids and scores again afterwards.
        savedInstanceState.putInt("qids", currentIndex);
        savedInstanceState.putInt("scores", score);
        savedInstanceState.putLong("millis", elapsedMillis);
        // After Check, Next is the visible button; none is set when no layout was inflated.
        savedInstanceState.putBoolean("checked", nextButton != null && nextButton.getVisibility() == View.VISIBLE);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // On recreation this runs after onCreate, so the views and the question are already in
        // place.
        super.onRestoreInstanceState(savedInstanceState);
        // onCreate already restored these values. Repeating them leaves currentIndex at the saved
        // value, which matches what displayQuestion produced, and a saved 0 is skipped.
        int qids = savedInstanceState.getInt("qids");
        if (qids > 0) {
            currentIndex = qids;
        }
        score = savedInstanceState.getInt("scores");
        // A question that was already checked stays locked, so Check cannot score it twice.
        if (savedInstanceState.getBoolean("checked")) {
            // The option views exist only if onCreate inflated the layout, and "checked" can only
            // be true in that case.
            optionA.setClickable(false);
            optionB.setClickable(false);
            optionC.setClickable(false);
            optionD.setClickable(false);
            checkButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // adsEnabled and timer are assigned only when the layout was inflated. This test keeps the
        // unboxing of adsEnabled and timer.cancel() away from null.
        if (questionCount != 0) {
            if (adsEnabled && adView != null) {
                adView.destroy();
            }
            // Stops the ticks that would otherwise hold this finished activity and its views.
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same guard as onDestroy, because adsEnabled is null when no layout was
        // inflated.
        if (questionCount != 0) {
            if (adsEnabled && adView != null) {
                adView.resume();
            }
        }
    }

    @Override
    public void onPause() {
        // Pauses the banner before the superclass call, while onResume resumes it after the
        // superclass call.
        if (questionCount != 0) {
            if (adsEnabled && adView != null) {
                adView.pause();
            }
        }
        super.onPause();
    }
} // Activity class ENDS here...
