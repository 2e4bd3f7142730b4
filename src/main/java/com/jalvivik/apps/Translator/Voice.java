/*
 * Provides a voice translation screen that takes dictated, typed or passed-in text ("copiedLink"
 * extra) and builds a TranslationRequest with the selected language codes and a
 * VoiceTranslationResultHandler bound to this activity. Spinner listeners keep name, code and
 * index fields current for the translate, swap and favourite actions. A switch starts or stops
 * BackgroundService and stores its state in the "city_name" preferences. On the very first launch
 * the service is started and the switch state is saved as on. TextToSpeech reads the input aloud
 * once onInit has set UK English.
 */
package com.jalvivik.apps.Translator;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import app.translation.api.TranslationRequest;
import app.translator.core.helpers.BackgroundService;
import app.compass.core.translator.DbHelper;
import app.common.core.helpers.VoiceTranslationResultHandler;

import compass.Spin.compass2.R;

import java.util.ArrayList;
import java.util.Locale;

public class Voice extends AppCompatActivity implements TextToSpeech.OnInitListener {

    public ImageView listenButton;
    public ImageView translateButton;
    public TextView outputText;
    public TextView inputText;
    public TextToSpeech textToSpeech;
    public Spinner toSpinner;
    public Spinner fromSpinner;
    public ImageView swapButton;
    public int fromIndex;
    public int toIndex;
    public ImageView speakInputButton;
    public String fromName;
    public String toName;
    public String fromCode;
    public String toCode;
    public ImageView clearButton;
    public ImageView copyOutputButton;
    public ImageView favouriteButton;
    public DbHelper favouriteStore;
    public ProgressBar progressBar;
    public Switch serviceSwitch;
    /**
     * Preference files and editors opened once in onCreate; the switch listener reuses
     * cityPreferencesEditor for every toggle.
     */
    public SharedPreferences cityPreferences;
    public SharedPreferences.Editor cityPreferencesEditor;
    public SharedPreferences firstTimePreferences;
    public SharedPreferences.Editor firstTimePreferencesEditor;


    /**
     * The preferences are read and the switch is set before its change listener is attached, so
     * restoring the saved state does not start or stop the service again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_voice);


        try {
            TextView offlineMessageView = findViewById(R.id.empty_view_not_connected);

            // Stays false if the lookup throws, so a failed check counts as offline.
            boolean isConnected = false;

            try {
                ConnectivityManager cm =
                        (ConnectivityManager) getApplicationContext()
                                .getSystemService(Context.CONNECTIVITY_SERVICE);

                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                isConnected = activeNetwork != null
                        && activeNetwork.isAvailable()
                        && activeNetwork.isConnected();
            } catch (Exception e) {

            }


            // Both branches set visibility, so the notice reflects the state at creation whatever
            // the layout's default.
            if (!isConnected) {
                offlineMessageView.setVisibility(View.VISIBLE);
            } else {
                offlineMessageView.setVisibility(View.GONE);
            }

            AdView adView = findViewById(R.id.adView);
            adView.loadAd(new AdRequest(new AdRequest.Builder()));

            copyOutputButton = findViewById(R.id.copy);
            favouriteButton = findViewById(R.id.fav1);
            progressBar = findViewById(R.id.pb);
            favouriteStore = new DbHelper(this);
            clearButton = findViewById(R.id.clear_text1);
            inputText = findViewById(R.id.text_input);
            translateButton = findViewById(R.id.translate);
            outputText = findViewById(R.id.text_translated);
            swapButton = findViewById(R.id.image_swap);
            speakInputButton = findViewById(R.id.image_speak1);

            textToSpeech = new TextToSpeech(this, this);

            listenButton = findViewById(R.id.image_listen);

            serviceSwitch = findViewById(R.id.switch_);


            // Fades the listen button from opaque to transparent over 2 s and back, repeating
            // forever, so one full pulse takes 4 s.
            Animation listenAnimation = new AlphaAnimation(1.0f, 0.0f);
            listenAnimation.setDuration(2000);
            listenAnimation.setInterpolator(new LinearInterpolator());
            listenAnimation.setRepeatCount(Animation.INFINITE);
            listenAnimation.setRepeatMode(Animation.REVERSE);

            listenButton.startAnimation(listenAnimation);


            // In "city_name", key "value" holds the service switch state. In "first_time", key
            // "value_first" marks whether the first launch has happened.
            cityPreferences = getSharedPreferences("city_name", MODE_PRIVATE);
            cityPreferencesEditor = cityPreferences.edit();
            firstTimePreferences = getSharedPreferences("first_time", MODE_PRIVATE);
            firstTimePreferencesEditor = firstTimePreferences.edit();

            // Opens the same "first_time" file as firstTimePreferences; "value_first" defaults to
            // true when absent, so only a fresh install enters the branch.
            SharedPreferences onOffPreferences = getSharedPreferences("first_time", MODE_PRIVATE);
            boolean firstTime = onOffPreferences.getBoolean("value_first", true);
            // First launch trace: "value_first" is missing so firstTime is true, it is then
            // committed as false, "value" is committed as true and the service starts; the read
            // below then finds true and checks the switch.
            if (firstTime) {
                firstTimePreferencesEditor.putBoolean("value_first", false);
                firstTimePreferencesEditor.commit();
                cityPreferencesEditor.putBoolean("value", true);
                cityPreferencesEditor.commit();
                startService(new Intent(getApplicationContext(), BackgroundService.class));
            }


            SharedPreferences preferences = getSharedPreferences("city_name", MODE_PRIVATE);
            // Defaults to false, so without a stored state the switch starts unchecked.
            boolean isOn = preferences.getBoolean("value", false);
            if (isOn)
                serviceSwitch.setChecked(true);
            else
                serviceSwitch.setChecked(false);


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
                    // Source name is paired with input and target name with output, as in
                    // saveFavourite.
                    favouriteStore.addFavourite(fromName + " :" + input, toName + " :" + output, "");

                }
            });

            speakInputButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String inputValue = inputText.getText().toString();
                    try {
                        // QUEUE_FLUSH drops anything still being spoken, so a second tap restarts
                        // with the current input.
                        textToSpeech.speak(inputValue, TextToSpeech.QUEUE_FLUSH, null);


                    } catch (Exception e) {
                    }


                }
            });

            serviceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Checking saves true and then starts the service; unchecking stops it and
                    // then saves false. commit writes synchronously, so the stored state is on
                    // disk before the listener returns.
                    if (isChecked) {
                        cityPreferencesEditor.putBoolean("value", true);
                        cityPreferencesEditor.commit();
                        startService(new Intent(getApplicationContext(), BackgroundService.class));
                    } else {
                        stopService(new Intent(getApplicationContext(), BackgroundService.class));
                        cityPreferencesEditor.putBoolean("value", false);
                        cityPreferencesEditor.commit();
                    }
                }
            });


            Bundle extras = getIntent().getExtras();
            if (extras != null) {

                // The "copiedLink" extra is read without a type check and cast to String; when the
                // key is absent the field is set to null and stays empty.
                String value = (String) extras.get("copiedLink");
                inputText.setText(value);

            }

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

            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    inputText.setText("");
                    outputText.setText("");
                }
            });



            translateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String inputValue = inputText.getText().toString();

                    try {

                        // Builds the request from the current codes and text with a handler bound
                        // to this activity; the progress bar is shown after this step, even if
                        // building the request threw.
                        new TranslationRequest(fromCode, toCode, inputValue)
                                .resultHandler = new VoiceTranslationResultHandler(Voice.this);
                    } catch (Exception e) {
                    }

                    progressBar.setVisibility(View.VISIBLE);
                }
            });

            toSpinner = findViewById(R.id.spinner_language_to);
            fromSpinner = findViewById(R.id.spinner_language_from);
            // Unlike the 100 ms delayed setup in the text translator, the adapters here are set
            // synchronously, and the listeners are attached right after.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.Languages));

            toSpinner.setAdapter(adapter);
            fromSpinner.setAdapter(adapter);

            // R.array.Languages and R.array.code are read in parallel, so spinner position n maps
            // to codes[n]; both arrays must stay aligned index for index.
            toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    toName = parent.getItemAtPosition(position).toString();
                    String[] codes = getResources().getStringArray(R.array.code);
                    toIndex = position;
                    toCode = codes[position];
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }

            });


            // Mirrors the target listener for the source side, filling fromName, fromIndex and
            // fromCode.
            fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    fromName = parent.getItemAtPosition(position).toString();
                    String[] codes = getResources().getStringArray(R.array.code);
                    fromIndex = position;
                    fromCode = codes[position];
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }

            });
        } catch (Exception e) {
        }
    }


    /**
     * Stores an entry in the same "name :text" form as the favourite button, but through
     * insertFavourite, using the current language names.
     */
    public void saveFavourite(String input, String output) {
        favouriteStore.insertFavourite(fromName + " :" + input, toName + " :" + output, "");
    }

    @Override
    public void onDestroy() {
        // Shutting the engine down releases it; the null check covers an onCreate that stopped
        // before creating it.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the listen button's startActivityForResult; cancelled or empty
        // results leave the input unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK && null != data) {

            ArrayList<String> results = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first candidate transcription becomes the new input.
            inputText.setText(results.get(0));
        }
    }

    @Override
    public void onInit(int status) {

        try {

            // On success the engine is set to UK English for the speak button; any other status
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
