/*
 * Provides a translation screen where the user types, scans in or dictates text and picks source
 * and target languages from two spinners. The text and the selected language codes go to a
 * TranslationRequest, whose resultHandler is a TranslationResultHandler bound to this activity.
 * Spinner listeners keep the name, code and index fields in step with the selections, and the
 * translate, swap and favourite actions read those fields. onCreate also loads a banner and an
 * interstitial ad, shows an offline notice when no network is active, and translates text from the
 * "scan_data" extra 1.5 s after start. TextToSpeech reads either text aloud once onInit has set UK
 * English.
 */
package com.jalvivik.apps.Translator;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import app.translation.api.TranslationRequest;
import app.common.core.helpers.AdLoadCallback;
import app.common.core.helpers.BackPressDialogRunnable;
import app.compass.core.translator.DbHelper;
import app.common.core.helpers.TranslationResultHandler;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import compass.Spin.compass2.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements OnInitListener so that the TextToSpeech created in onCreate reports its readiness to
 * onInit on this same activity.
 */
public class Translation extends AppCompatActivity implements TextToSpeech.OnInitListener {

    public ImageView favouriteButton;
    public DbHelper favouriteStore;
    public TextView inputText;
    public ImageView clearButton;
    public Spinner toSpinner;
    public Spinner fromSpinner;
    public TextToSpeech textToSpeech;
    public ImageView swapButton;
    public TextView outputText;
    /**
     * Display names of the selected source and target languages, used only as prefixes in
     * favourite entries.
     */
    public String sourceName;
    public String targetName;
    /**
     * Spinner positions last reported by the selection listeners; the swap button reads them to
     * exchange the two selections.
     */
    public int toIndex;
    public int fromIndex;
    public ImageView speakInputButton;
    public ImageView speakOutputButton;
    public ImageView translateButton;
    public ArrayAdapter<String> languageAdapter;
    /**
     * Entries of R.array.code at the target and source spinner positions; both are null until each
     * spinner's listener first runs.
     */
    public String targetCode;
    public String sourceCode;
    public InterstitialAd interstitialAd;
    public ImageView copyOutputButton;
    public ImageView shareOutputButton;
    public ProgressBar progressBar;
    public ImageView listenButton;
    public TextView offlineMessageView;

    /**
     * When interstitialAd is non-null, a progress dialog is shown and BackPressDialogRunnable,
     * given this activity and the dialog, runs one second later on the main thread; otherwise the
     * activity finishes at once.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage("Ad loading please Wait ");
            dialog.setIcon(R.drawable.icon);
            dialog.show();
            new Handler().postDelayed(new BackPressDialogRunnable(this, dialog), 1000L);
        } else
            finish();
    }

    /**
     * Order matters: views and listeners are all set up synchronously here, while the spinner
     * adapters and the first translation are posted to run 100 ms and 1500 ms later on the same
     * main thread, after onCreate has returned.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_translation);

        try {
            // One AdRequest goes to the interstitial load, whose AdLoadCallback receives this
            // activity; a second one loads the banner.
            AdRequest adRequest = new AdRequest(new AdRequest.Builder());
            InterstitialAd.load(getApplicationContext(), getString(R.string.inter_back), adRequest, new AdLoadCallback(this));
            AdView adView = findViewById(R.id.adView);
            adView.loadAd(new AdRequest(new AdRequest.Builder()));

            // Spinner Drop down elements

            languageAdapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_dropdown_item , getResources().getStringArray(R.array.Languages));


            swapButton = findViewById(R.id.image_swap1);
            translateButton = findViewById(R.id.translate);

            listenButton = findViewById(R.id.image_listen);
            progressBar = findViewById(R.id.pb);


            inputText = findViewById(R.id.text_input1);
            favouriteButton = findViewById(R.id.fav_);
            outputText = findViewById(R.id.text_translated);
            // Lets a long translation scroll inside its TextView.
            outputText.setMovementMethod(new ScrollingMovementMethod());
            clearButton = findViewById(R.id.clear_text1);
            favouriteStore = new DbHelper(this);
            speakOutputButton = findViewById(R.id.image_speak);
            speakInputButton = findViewById(R.id.image_speak2);
            RelativeLayout fromLayout = findViewById(R.id.from_text_layout);


            toSpinner = findViewById(R.id.spinner_language_to1);
            fromSpinner = findViewById(R.id.spinner_language_from1);
            copyOutputButton = findViewById(R.id.copy_from_text);
            shareOutputButton = findViewById(R.id.share_from_text);

            inputText.setText(null);
            offlineMessageView = findViewById(R.id.empty_view_not_connected);

            // Text handed over by the launching screen under "scan_data" becomes the initial
            // input, and the 1500 ms task below translates it.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {

                String value = extras.getString("scan_data");

                // A missing "scan_data" value, as when nothing was recognized, leaves the field
                // empty.
                inputText.setText(value);

            }

            inputText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            Animation listenAnimation = new AlphaAnimation(1.0f, 0.0f);
            listenAnimation.setDuration(1000);
            listenAnimation.setInterpolator(new LinearInterpolator());
            listenAnimation.setRepeatCount(Animation.INFINITE);
            listenAnimation.setRepeatMode(Animation.REVERSE);

            listenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                        startActivityForResult(intent, 1);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getApplicationContext(),
                                "Oops! Your device doesn't support Speech to Text",
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Runs 100 ms later, after onCreate has registered the selection listeners below, so
            // setting adapters and selections here reaches those listeners and fills the name,
            // code and index fields. Initial positions come from the static selectedToIndex and
            // selectedFromIndex on InputActivity.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    toSpinner.setAdapter(languageAdapter);
                    fromSpinner.setAdapter(languageAdapter);
                    toSpinner.setSelection(InputActivity.selectedToIndex);
                    fromSpinner.setSelection(InputActivity.selectedFromIndex);
                }
            }, 100);


            // Translates whatever the field holds 1500 ms after start, using the codes the spinner
            // listeners have recorded by then. Unlike the translate button, it does not show the
            // progress bar.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String inputValue = inputText.getText().toString();

                    try {

                        new TranslationRequest(sourceCode, targetCode, inputValue).resultHandler = new TranslationResultHandler(Translation.this);

                    } catch (Exception e) {

                    }

                }
            }, 1500);

            // Stays false if the lookup throws, so a failed check counts as offline and shows the
            // notice.
            boolean isConnected = false;

            try {
                ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                isConnected = activeNetwork != null
                        && activeNetwork.isAvailable()
                        && activeNetwork.isConnected();
            } catch (Exception e) {

            }
            // The notice is only ever made visible here, so its starting visibility comes from the
            // layout.
            if (!isConnected) {
                offlineMessageView.setVisibility(View.VISIBLE);
            }


            // R.array.Languages and R.array.code are read in parallel: the item at spinner
            // position n maps to codes[n], so both arrays must stay aligned index for index;
            // position 4 gives the fifth name and the fifth code.
            toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    targetName = parent.getItemAtPosition(position).toString();
                    String[] codes = getResources().getStringArray(R.array.code);
                    targetCode = codes[position];
                    toIndex = position;

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }

            });


            // Mirrors the target listener for the source side, filling sourceName, sourceCode and
            // fromIndex.
            fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    sourceName = parent.getItemAtPosition(position).toString();
                    String[] codes = getResources().getStringArray(R.array.code);
                    sourceCode = codes[position];
                    fromIndex = position;

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }

            });

            // The engine calls onInit on this activity when its setup finishes; the speak buttons
            // use this instance.
            textToSpeech = new TextToSpeech(this, this);

            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inputText.setText("");
                    outputText.setText("");
                }
            });

            // Shows the progress bar first, then builds a TranslationRequest from the current
            // codes and text with a TranslationResultHandler bound to this activity; an exception
            // while building it is dropped.
            translateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    progressBar.setVisibility(View.VISIBLE);
                    String inputValue = inputText.getText().toString();

                    try {

                        new TranslationRequest(sourceCode, targetCode, inputValue)
                                .resultHandler = new TranslationResultHandler(Translation.this);

                    } catch (Exception e) {

                    }
                }
            });


            // Swap Button
            swapButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each spinner is set to the other's last recorded index; the selection
                    // listeners then rewrite the index, name and code fields.
                    toSpinner.setSelection(fromIndex);
                    fromSpinner.setSelection(toIndex);
                }
            });

            copyOutputButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String outputValue = outputText.getText().toString();

                    try {
                        ClipboardManager clipboard = (ClipboardManager)
                                getSystemService(Context.CLIPBOARD_SERVICE);
                        // The output is put as a plain-text clip labelled "Language Translator",
                        // replacing the current primary clip.
                        ClipData clip = ClipData.newPlainText("Language Translator", outputValue);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(getApplicationContext(),
                                " Copy Text to Clip Board", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                    }
                }
            });


            favouriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(getApplicationContext(), "Saved in Favourite", Toast.LENGTH_LONG).show();
                    String input = inputText.getText().toString();
                    String output = outputText.getText().toString();
                    // The toast is shown before the write. Source name is paired with input and
                    // target name with output. With sourceName "French" and input "salut", the
                    // first value is "French :salut".
                    favouriteStore.addFavourite(sourceName + " :" + input, targetName + " :" + output, "");
                }
            });

            shareOutputButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String outputValue = outputText.getText().toString();

                    try {
                        // ACTION_SEND with text/plain carries the output text and a fixed subject;
                        // the chooser lets the user pick the receiving app.
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, outputValue);
                        startActivity(Intent.createChooser(shareIntent, ""));
                    } catch (Exception e) {
                    }
                }
            });

            speakOutputButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String outputValue = outputText.getText().toString();
                    try {
                        // QUEUE_FLUSH drops anything still being spoken, so a second tap restarts
                        // with the current output.
                        textToSpeech.speak(outputValue, TextToSpeech.QUEUE_FLUSH, null);


                    } catch (Exception e) {
                    }
                }
            });
            // speakInput Button
            speakInputButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String inputValue = inputText.getText().toString();
                    try {
                        // Speaks the input text with the same engine and flush behaviour as the
                        // output button.
                        textToSpeech.speak(inputValue, TextToSpeech.QUEUE_FLUSH, null);


                    } catch (Exception e) {
                    }
                }
            });

        } catch (Exception e) {
        }
    }

    /**
     * Stores an entry in the same "name :text" form as the favourite button, but through
     * insertFavourite, using the language names currently held in the fields.
     */
    public void saveFavourite(String input, String output) {
        favouriteStore.insertFavourite(sourceName + " :" + input, targetName + " :" + output, "");
    }

    @Override
    public void onDestroy() {
        // Shutting the engine down releases it; the null check covers the case where onCreate
        // stopped before creating it.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the one the listen button passes to startActivityForResult;
        // cancelled or empty results leave the input unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && null != data) {

            ArrayList<String> result = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // The recognizer lists candidate transcriptions, and only the first one is used as the
            // new input.
            inputText.setText(result.get(0));
        }
    }

    @Override
    public void onInit(int status) {
        try {
            // On success the engine is set to UK English for both speak buttons; any other status
            // only shows a toast.
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech.setLanguage(Locale.UK);

            } else {
                Toast.makeText(getApplicationContext(), "Voice Not avalible",
                        Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {

        }
    }

}
