package com.norroza.reason;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows what QuizActivity.showResult() passes on: the score out of the total, the level and the
 * time taken. count is the number of questions in level 0 and -1 otherwise, where a level has 10.
 */
public class ResultActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_layout);
        Bundle bundle = getIntent().getExtras();
        int count = bundle.getInt("count");
        int total = count == -1 ? 10 : count;
        TextView scoreText = findViewById(R.id.result_score);
        TextView levelText = findViewById(R.id.result_level);
        TextView timeText = findViewById(R.id.result_time);
        scoreText.setText(bundle.getInt("score") + " / " + total);
        levelText.setText("Level " + bundle.getInt("level"));
        timeText.setText("Time " + bundle.getString("time"));
    }
}
