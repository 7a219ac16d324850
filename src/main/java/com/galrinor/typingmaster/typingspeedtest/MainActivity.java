/*
 * Runs a typing test over a text from DisplayTest, one word at a time. The text is cut into
 * per-word SpannableStrings, which are restyled on each edit and joined back into txtTest. A
 * TextWatcher on editTest compares each typed character with the expected one at a shared cursor
 * (index, start, end), colours it and updates the counts. On a word's last character it judges the
 * whole word, clears the input and moves on. The intent's "action" extra picks the clock: "start"
 * gets a 60-second countdown, otherwise a stopwatch is used, and the first edit starts it.
 * Finishing the last word, or the countdown running out, hands the counts to ResultActivity.
 */
package com.galrinor.typingmaster.typingspeedtest;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MainActivity extends Activity {
    private TextView txtTest;
    private EditText editTest;
    private TextView txtScore;
    private TextView txtTimer;
    private TextView txtheader;
    /**
     * Argument bag for setTextAppr. Every call site writes all five keys (foreColor, fontSize,
     * fontFace, start, end) before calling it, because a missing key would unbox to null there.
     */
    Map<String, Integer> textAttributes = new HashMap<String, Integer>();
    private ForegroundColorSpan foregroundColorSpan;
    private AbsoluteSizeSpan absoluteSizeSpan;
    private RelativeSizeSpan relativeSizeSpan;
    private StyleSpan styleSpan;
    private CountDownTimer countDownTimer;
    long elapsedTime = 0L;
    long savedTime = 0L;
    /**
     * Words whose whole typed input matched the expected word exactly, trailing space included;
     * passed to the result screen.
     */
    private int correctWord = 0;
    private int count = 0;
    private Handler customHandler = new Handler();
    long totalTime = 0L;
    /**
     * Exclusive end of the cursor character's range within the current word; normally start + 1.
     */
    private int end = 1;
    /**
     * Position of the current word in strArr and spannableStringsArr.
     */
    private int index = 0;
    /**
     * Once set, later edits leave the clock alone. The stopwatch sets it as soon as it starts; the
     * countdown sets it only on its first tick.
     */
    private boolean isTicking = false;
    /**
     * Non-space characters typed, right or wrong; deletions never lower it.
     */
    private int keyStroke = 0;
    /**
     * Correctly typed non-space characters, shown live in txtScore; each deletion lowers it by one
     * while it is positive.
     */
    private int score = 0;
    /**
     * Working copy of the current word while it is being restyled; it is written back into
     * spannableStringsArr afterwards.
     */
    private SpannableString spannableStr;
    /**
     * One styled SpannableString per word, with the same indices as strArr. setTxtStr joins them
     * for display, so any restyle must be stored back here to show up.
     */
    private SpannableString[] spannableStringsArr = new SpannableString[0];
    /**
     * Index of the character being typed within the current word; end follows it.
     */
    private int start = 0;
    private long startTime = 0L;
    private String[] strArr = new String[0];
    private String testStr = "Hello Worlds!";
    private String action;
    private int words;
    private Runnable updateTimerThread;
    LinearLayout adViewContainer,MainContainer;
    private RelativeLayout ll_Ad_Progress;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FullScreen.FullScreenAdShow(MainActivity.this);
        adViewContainer = (LinearLayout) findViewById(R.id.banner_container);
        BannerAds.BannerAd(MainActivity.this, adViewContainer);
        MainContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        BannnerNative.NativeBanner(MainActivity.this,MainContainer);

        this.txtTest = (TextView) findViewById(R.id.txtTest);
        this.editTest = (EditText) findViewById(R.id.editTest);
        this.txtScore = (TextView) findViewById(R.id.txtScore);
        this.txtTimer = (TextView) findViewById(R.id.txtTime);
        this.txtheader = (TextView) findViewById(R.id.txtheader);


        this.testStr = new DisplayTest().getDisplayTestText();
        this.spannableStr = new SpannableString(this.testStr);
        this.strArr = this.testStr.split("\\s+");
        this.spannableStringsArr = new SpannableString[this.strArr.length];
        // getExtras() is read without a check, so the intent that opens this activity must carry
        // an "action" extra.
        this.action = getIntent().getExtras().getString("action");

        // Practice mode covers the screen with ll_Ad_Progress for 5 seconds and then hides it.
        if (action.equals("practice")) {
            ll_Ad_Progress = (RelativeLayout) findViewById(R.id.ll_Ad_Progress);
            ll_Ad_Progress.setVisibility(View.VISIBLE);

            new Handler().postDelayed(new Runnable() {
                @SuppressLint("WrongConstant")
                @Override
                public void run() {
                    ll_Ad_Progress.setVisibility(View.GONE);
                }
            }, 5000);
        }

        String trimmed = testStr.trim();
        // A blank text gives 0 words here, instead of the single empty token that "".split would
        // return.
        String[] items = trimmed.isEmpty() ? new String[0] : trimmed.split("\\s+");
        words = items.length;

        // every word except the last keeps its trailing space
        for (int i = 0; i < this.strArr.length; i++) {
            if (i < this.strArr.length - 1) {
                strArr[i] = strArr[i] + " ";
            }
            spannableStringsArr[i] = new SpannableString(strArr[i]);

        }

        // The first character of the first word is marked as the cursor: cyan and bold over range
        // [0,1).
        spannableStr = new SpannableString(spannableStringsArr[index]);

        this.textAttributes.put("foreColor", Color.CYAN);
        this.textAttributes.put("fontSize", 18);
        this.textAttributes.put("fontFace", Typeface.BOLD);
        this.textAttributes.put("start", this.start);
        this.textAttributes.put("end", this.end);

        this.spannableStringsArr[this.index] = setTextAppr(this.textAttributes, this.spannableStr);
        setTxtStr();

        if(action.equals("start")) {
            setCountDownTimer();
            txtheader.setText("Typing Challenge");
        } else {
            setRunnableTimer();
            txtheader.setText("Practice Test");
        }

        this.editTest.addTextChangedListener(new TextWatcher() {
            // Called before every edit, including the setText("") that clears the input between
            // words, so the guard on isTicking is what stops the clock from being started again.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!isTicking && action.equals("start")) {
                    countDownTimer.start();
                } else if (!isTicking && action.equals("practice")) {
                    startTime = SystemClock.uptimeMillis();
                    customHandler.postDelayed(updateTimerThread, 0);
                    isTicking = true;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Red marks a miss and green a match, both here and for whole words below.
                int charColor = Color.RED;
                // count is the number of characters inserted: above 0 when typing, 0 for a
                // deletion or for the clearing between words.
                MainActivity.this.count = count;
                if (MainActivity.this.count > 0) {
                    // Both characters are taken at the word cursor start. E.g. with word "cat "
                    // and input "ca", start is 1, so the typed 'a' is compared with the expected
                    // 'a'.
                    Character expectedChar = Character.valueOf(MainActivity.this.strArr[MainActivity.this.index].charAt(MainActivity.this.start));
                    Character inputChar = Character.valueOf(MainActivity.this.editTest.getText().toString().charAt(MainActivity.this.start));
                    // A space never scores or counts as a keystroke, even when it matches.
                    if (expectedChar.equals(inputChar) && !expectedChar.toString().equals(" ")) {
                        MainActivity.this.score = MainActivity.this.score + 1;
                        charColor = Color.GREEN;
                    }
                    if (!inputChar.toString().equals(" ")) {
                        MainActivity.this.keyStroke += 1;
                    }
                    // Restyling starts from a copy of the stored word, so the colours of earlier
                    // characters are kept.
                    MainActivity.this.spannableStr = new SpannableString(MainActivity.this.spannableStringsArr[MainActivity.this.index]);
                    MainActivity.this.textAttributes.put("foreColor", charColor);
                    MainActivity.this.textAttributes.put("fontSize", 18);
                    MainActivity.this.textAttributes.put("fontFace", Typeface.NORMAL);
                    MainActivity.this.textAttributes.put("start", MainActivity.this.start);
                    MainActivity.this.textAttributes.put("end", MainActivity.this.end);
                    MainActivity.this.spannableStr = MainActivity.this.setTextAppr(MainActivity.this.textAttributes, MainActivity.this.spannableStr);
                    // A word ends when its expected character is the trailing space. The last word
                    // has no trailing space, so it ends when end reaches its length. E.g. for a
                    // last word "dog", end is 3 after 'o' is typed, so typing 'g' finishes it.
                    if (expectedChar.toString().equals(" ") || (MainActivity.this.spannableStringsArr[MainActivity.this.index].toString().length() == MainActivity.this.end && MainActivity.this.spannableStringsArr.length - 1 == MainActivity.this.index)) {
                        // word finished: colour it as a whole and move to the next one
                        int wordColor = Color.RED;
                        // s is the whole input and strArr keeps the trailing space, so "cat " must
                        // be typed exactly, space included, to count as correct.
                        if (s.toString().equals(MainActivity.this.strArr[MainActivity.this.index])) {
                            wordColor = Color.GREEN;
                            MainActivity.this.correctWord = MainActivity.this.correctWord + 1;
                        }
                        int len = MainActivity.this.spannableStringsArr[MainActivity.this.index].length();
                        MainActivity.this.textAttributes.put("foreColor", wordColor);
                        MainActivity.this.textAttributes.put("fontSize", 18);
                        MainActivity.this.textAttributes.put("fontFace", Typeface.BOLD);
                        MainActivity.this.textAttributes.put("start", 0);
                        MainActivity.this.textAttributes.put("end", len);
                        if (wordColor == Color.RED) {
                            MainActivity.this.spannableStr.setSpan(new UnderlineSpan(), 0, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                        MainActivity.this.spannableStringsArr[MainActivity.this.index] = MainActivity.this.setTextAppr(MainActivity.this.textAttributes, MainActivity.this.spannableStr);
                        if (MainActivity.this.index < MainActivity.this.spannableStringsArr.length - 1) {
                            MainActivity.this.index = MainActivity.this.index + 1;
                            // start is reset before setText(""). The nested onTextChanged that the
                            // clearing fires (count 0) then fails the start > 0 test and skips the
                            // backspace branch.
                            MainActivity.this.start = 0;
                            MainActivity.this.end = 1;
                            MainActivity.this.editTest.setText("");
                            MainActivity.this.spannableStr = new SpannableString(MainActivity.this.spannableStringsArr[MainActivity.this.index]);
                            MainActivity.this.textAttributes.put("foreColor", Color.CYAN);
                            MainActivity.this.textAttributes.put("fontSize", 18);
                            MainActivity.this.textAttributes.put("fontFace", Typeface.BOLD);
                            MainActivity.this.textAttributes.put("start", MainActivity.this.start);
                            MainActivity.this.textAttributes.put("end", MainActivity.this.end);
                            MainActivity.this.spannableStringsArr[MainActivity.this.index] = MainActivity.this.setTextAppr(MainActivity.this.textAttributes, MainActivity.this.spannableStr);
                        } else {
                            // Last word finished: open the results and stop whichever clock this
                            // mode runs.
                            gotoRes();
                            if (action.equals("start")) {
                                countDownTimer.cancel();
                            } else {
                                customHandler.removeCallbacks(updateTimerThread);
                            }
                        }
                    } else {
                        // The cursor moves one past the edit position the watcher reports. E.g.
                        // typing 'c' at position 0 of "cat " gives start 1 and end 2.
                        MainActivity.this.start = start + 1;
                        // end only advances while start still lies inside the word, so the styled
                        // range never runs past its length.
                        if (MainActivity.this.spannableStringsArr[MainActivity.this.index].length() > MainActivity.this.start) {
                            MainActivity.this.end = MainActivity.this.start + 1;
                        }
                        MainActivity.this.textAttributes.put("foreColor", Color.CYAN);
                        MainActivity.this.textAttributes.put("fontSize", 18);
                        MainActivity.this.textAttributes.put("fontFace", Typeface.BOLD);
                        MainActivity.this.textAttributes.put("start", MainActivity.this.start);
                        MainActivity.this.textAttributes.put("end", MainActivity.this.end);
                        // The typed character's colour and the new cyan cursor are both applied to
                        // spannableStr before it is stored.
                        MainActivity.this.spannableStringsArr[MainActivity.this.index] = MainActivity.this.setTextAppr(MainActivity.this.textAttributes, MainActivity.this.spannableStr);
                    }
                } else if (MainActivity.this.count == 0 && MainActivity.this.start > 0) {
                    // backspace: reset the current character and step the cursor back
                    MainActivity.this.textAttributes.put("foreColor", Color.BLACK);
                    MainActivity.this.textAttributes.put("fontSize", 18);
                    MainActivity.this.textAttributes.put("fontFace", Typeface.NORMAL);
                    MainActivity.this.textAttributes.put("start", MainActivity.this.start);
                    MainActivity.this.textAttributes.put("end", MainActivity.this.end);
                    MainActivity.this.spannableStr = MainActivity.this.setTextAppr(MainActivity.this.textAttributes, MainActivity.this.spannableStr);
                    // The vacated cursor position has just been painted black and normal. The
                    // cursor now steps back one, and that position is repainted cyan below.
                    MainActivity.this.start = MainActivity.this.start - 1;
                    MainActivity.this.end = MainActivity.this.end - 1;
                    // The score drops on any deletion, whether or not the deleted character had
                    // been correct.
                    if (MainActivity.this.score > 0) {
                        MainActivity.this.score = MainActivity.this.score - 1;
                    }
                    MainActivity.this.textAttributes.put("foreColor", Color.CYAN);
                    MainActivity.this.textAttributes.put("fontSize", 18);
                    MainActivity.this.textAttributes.put("fontFace", Typeface.BOLD);
                    MainActivity.this.textAttributes.put("start", MainActivity.this.start);
                    MainActivity.this.textAttributes.put("end", MainActivity.this.end);
                    MainActivity.this.spannableStringsArr[MainActivity.this.index] = MainActivity.this.setTextAppr(MainActivity.this.textAttributes, MainActivity.this.spannableStr);
                }
                // Display and score are refreshed after every change, including the nested one
                // from clearing the input.
                MainActivity.this.setTxtStr();
                MainActivity.this.txtScore.setText(String.valueOf(MainActivity.this.score));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * TextUtils.concat keeps each word's spans, so the joined text shows all the per-character
     * styling.
     */
    private void setTxtStr() {
        this.txtTest.setText(TextUtils.concat(this.spannableStringsArr));
    }

    /**
     * Returns a styled copy and leaves the argument unchanged: size in dp (dip is true), colour
     * and typeface style from attrMap, over [start, end). The span fields only ever hold the spans
     * made by the latest call.
     */
    private SpannableString setTextAppr(Map<String, Integer> attrMap, SpannableString spannableStr) {
        SpannableString ss = new SpannableString(spannableStr);
        int start = attrMap.get("start");
        int end = attrMap.get("end");
        this.foregroundColorSpan = new ForegroundColorSpan(attrMap.get("foreColor"));
        this.absoluteSizeSpan = new AbsoluteSizeSpan(attrMap.get("fontSize"), true);
        this.styleSpan = new StyleSpan(attrMap.get("fontFace"));
        ss.setSpan(this.absoluteSizeSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(this.foregroundColorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(this.styleSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Reached from the last finished word or from the countdown's end. It passes the counts and
     * the mode to ResultActivity, then finishes this activity.
     */
    private void gotoRes() {
        Intent done = new Intent(this, ResultActivity.class);
        done.putExtra("correctWord", correctWord);
        done.putExtra("keyStroke", keyStroke);
        done.putExtra("action", action);
        done.putExtra("words", words);
        startActivity(done);
        finish();
    }

    private void setCountDownTimer() {
        // Counts down 60000 ms and ticks every 1000 ms; the clock only starts when start() is
        // called from beforeTextChanged.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isTicking = true;
                // Minutes within the hour and seconds within the minute. E.g. 59000 ms left gives
                // 0 and 59, shown as 00:59.
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished));
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                txtTimer.setText(String.format("%02d:%02d", minutes, seconds));
            }

            @Override
            public void onFinish() {
                // Time is up: the test ends with whatever counts have been reached.
                isTicking = false;
                gotoRes();
            }
        };
    }

    private void setRunnableTimer() {
        updateTimerThread = new Runnable() {
            public void run() {
                // Time runs from the startTime set on the first edit, with savedTime added. E.g. a
                // total of 75250 ms gives 75 s, that is 1 min 15 s and 250 ms, shown as 1:15:250.
                elapsedTime = SystemClock.uptimeMillis() - startTime;
                totalTime = savedTime + elapsedTime;
                int secs = (int) (totalTime / 1000);
                int mins = secs / 60;
                secs %= 60;
                int milliseconds = (int) (totalTime % 1000);
                txtTimer.setText(mins + ":" +
                        String.format("%02d", secs) + ":"
                        + String.format("%03d", milliseconds));
                // Reposts itself with no delay, so it runs on every pass of the main thread's
                // queue until removeCallbacks drops it.
                customHandler.postDelayed(this, 0);
            }
        };
    }

    public void onBackPressed() {
        // The flag flips on each back press, so the ad library's back-press call runs only on
        // every second press; the activity finishes either way.
        if (AllKeyStore.flag==true) {
            StartAppAd.onBackPressed(this);
            AllKeyStore.flag = false;
        } else {
            AllKeyStore.flag=true;
        }
        // Leaving the test stops its clock, so no result opens afterwards.
        if (action.equals("start")) {
            countDownTimer.cancel();
        } else {
            customHandler.removeCallbacks(updateTimerThread);
        }
        finish();
    }
}
