/*
 * Shows the outcome of a typing test from values passed in the launching intent. From here the
 * user can return home, restart the test in the same mode, or save a picture of the result card.
 * Saving renders the saveRecord card into a bitmap, writes it as a JPEG under a fixed folder on
 * external storage, and registers the file with the media store. Every exit path starts a new
 * screen and then calls finishAffinity, so Back never returns to this result.
 */
package com.galrinor.typingmaster.typingspeedtest;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ResultActivity extends Activity {
    String action;
    private TextView txtCorrectWord,txtKeyStrokes,txtAccuracy,txtCWPM,txtwords;
    private  int correctWord,keyStrokes,word;
    private float cwpm,accuracy;
    private CardView saveRecord;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.result_activity);

        txtCorrectWord = findViewById(R.id.txtCorrectWord);
        txtKeyStrokes = findViewById(R.id.txtKeyStrokes);
        txtAccuracy = findViewById(R.id.txtAccuracy);
        txtwords = findViewById(R.id.txtwords);
        saveRecord = findViewById(R.id.saveRecord);
        txtCWPM = findViewById(R.id.txtCWPM);

        // The launching intent must carry extras, because getExtras() is dereferenced directly.
        // Missing int keys read as 0.
        action = getIntent().getExtras().getString("action");

        correctWord = getIntent().getExtras().getInt("correctWord");
        keyStrokes = getIntent().getExtras().getInt("keyStroke");
        word = getIntent().getExtras().getInt("words");

       cwpm = correctWord;
       // The division is done in int before widening to float, so the fraction is cut off. For
       // example, 7 correct out of 9 words gives 700/9 = 77, shown as "77.0%".
       accuracy = (correctWord * 100) / word;

//Set Text
        txtAccuracy.setText(accuracy +"%");//set accuracy in %
        txtCorrectWord.setText(String.valueOf(correctWord));//set correct word
        txtKeyStrokes.setText(String.valueOf(keyStrokes));//set key stroke
       // cwpm holds the correct-word count unchanged, so 25 correct words shows "25.0".
       txtCWPM.setText(""+cwpm);//set cwpm
        txtwords.setText(""+word);//set words

    }

    public void gotoHome(View view) {

        startActivity(new Intent(this, Home.class));
        // Closes this activity and those below it in the task, so Back from Home does not land on
        // the result again.
        finishAffinity();

    }



    public void gotoTypeAgain(View view) {

        Intent i = new Intent(this, MainActivity.class);
         // Passes the same mode key back, so MainActivity restarts the test that produced this
         // result.
         i.putExtra("action",action);
        startActivity(i);
        finishAffinity();

    }


    @SuppressLint("WrongConstant")
    public void SaveRecords(View view) {

        // savePhoto returns the saved file's path, or "" when nothing was written.
        if (savePhoto().isEmpty()) {
            Toast.makeText(this, "Result could not be saved.", Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(this, "Result Save Successfully.", Toast.LENGTH_LONG).show();
         startActivity(new Intent(this, Home.class));
         finishAffinity();
    }

    @Override
    public void onBackPressed() {
         startActivity(new Intent(this, Home.class));
         finishAffinity();
    }
    @SuppressLint("WrongConstant")
    private String savePhoto() {
        String fileName = "";
        String path = "";
        try {
            // The drawing cache must be on for getDrawingCache to hand back a bitmap of the card
            // as currently drawn.
            saveRecord.setDrawingCacheEnabled(true);
            saveRecord.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            //noinspection deprecation
            Bitmap bitmap = saveRecord.getDrawingCache();
            // The date in yyyyMMdd form is joined directly to the epoch milliseconds with no
            // separator, which keeps names unique across saves.
            fileName = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.valueOf(System.currentTimeMillis()) + ".jpg";

            File dest = new File(pathtoSave());
            // Creates the folder and any missing parents on first save. If this fails, the later
            // file write throws and the method returns "".
            if (!dest.exists()) {
                dest.mkdirs();
            }
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // JPEG at quality 100 is encoded into memory first and then written to the file in
                // one call.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                File file = new File(dest.getAbsolutePath() + File.separator + fileName);

                file.createNewFile();
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    fileOutputStream.write(bytes.toByteArray());
                    fileOutputStream.flush();
                }
                path = dest.getAbsolutePath() + File.separator + fileName;
                try {
                    // A media store insert failure is only logged. The file is already on disk, so
                    // the path is still returned.
                    addImageGallery(path);
                } catch (Exception e2) {
                    try {
                        Log.i("Photos to Collage", e2.getMessage());
                    } catch (Exception e3) {
                        Log.i("Photos to Collage", e3.getMessage());
                        return path;
                    }
                }
                try {
                    saveRecord.setDrawingCacheEnabled(false);
                } catch (Exception e3) {
                }
                return path;
            } catch (Exception e4) {
                // path is still "" here whenever the failure happened before the write finished.
                Log.i("Photos to Collage", e4.getMessage());
                return path;
            }
        } catch (Exception e5) {
        }
        // Reached when setup steps such as creating the folder path throw before the inner try.
        return "";
    }

    /**
     * Inserts a row naming the file's path and type into the external images collection so gallery
     * apps can list it.
     */
    private void addImageGallery(String path) {
        ContentValues values = new ContentValues();
        values.put("_data", path);
        values.put("mime_type", "image/jpg");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private String pathtoSave() {
        try {
            // Returns a fixed subfolder of the external storage root. Both branches produce the
            // same string.
            return Environment.getExternalStorageDirectory() + File.separator + "2131623976";
        } catch (Exception e) {
            return Environment.getExternalStorageDirectory() + File.separator + "2131623976";
        }
    }



}
