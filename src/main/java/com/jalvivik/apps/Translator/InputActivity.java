/*
 * Lets the user type text, or see text passed in from a scan, pick source and target languages,
 * and send the text for translation. The two spinners share one adapter over R.array.Languages.
 * Their listeners keep the language names, the codes from the parallel R.array.code array and the
 * selected indices in fields that the swap, translate and favourite actions read later. The
 * activity also copies the translation, saves favourites to a DbHelper, and speaks the input
 * through TextToSpeech. A switch starts or stops BackgroundService and stores that choice in
 * shared preferences.
 */
package com.jalvivik.apps.Translator;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import app.translator.core.helpers.BackgroundService;
import app.compass.core.translator.DbHelper;
import app.translator.core.helpers.TranslationCallback;
import app.translation.api.TranslationRequest;

import androidx.appcompat.app.AppCompatActivity;

import compass.Spin.compass2.R;

import java.util.Locale;

public class InputActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
  
    public TextToSpeech tts;
    public ImageView clearButton;
    public TextView translatedView;
    public ImageView swapButton;
    public ImageView translateButton;
    public EditText inputEditText;
    public ImageView speakButton;
    /**
     * These are the last positions reported by the spinner listeners; swap reads them to exchange
     * the selections.
     */
    public  int toSpinnerIndex;
    public int fromSpinnerIndex;
    public Spinner toSpinner;
    public Spinner fromSpinner;
    /**
     * Static copies of the same positions, readable without an instance of this activity.
     */
    public static int selectedFromIndex,selectedToIndex;
    public String sourceLanguageCode;
    public String targetLanguageCode;
    public ImageView copyButton;
    public ImageView favouriteButton;
    public String sourceLanguageName;
    public String targetLanguageName;
    public DbHelper favouritesDb;
    public ProgressBar progressBar;
    public Switch serviceSwitch;
    /**
     * The "city_name" file holds the service switch under "value". The "first_time" file holds
     * "value_first", which is true until the first launch clears it.
     */
    public SharedPreferences cityPreferences,firstTimePreferences;
    public SharedPreferences.Editor cityPreferencesEditor,firstTimePreferencesEditor;
    public TextView scannedTextView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_input);
        TextView emptyTextView = findViewById(R.id.empty_view_not_connected);
        boolean connected;
        // Any failure while querying connectivity counts as offline. The result only toggles the
        // not-connected message and disables nothing.
        try {
            NetworkInfo networkInfo = ((ConnectivityManager) getApplicationContext()
                    .getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            connected = networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
        } catch (Exception e) {
            connected = false;
        }
        if (connected) {
            emptyTextView.setVisibility(View.GONE);
        } else {
            emptyTextView.setVisibility(View.VISIBLE);
        }
        copyButton = findViewById(R.id.copy);
        favouriteButton = findViewById(R.id.fav1);
        progressBar = findViewById(R.id.pb);
        favouritesDb = new DbHelper(this);
        clearButton = findViewById(R.id.clear_text1);
        inputEditText = findViewById(R.id.text_input);
        scannedTextView=findViewById(R.id.text_input_tv);
        translateButton = findViewById(R.id.translate);
        translatedView = findViewById(R.id.text_translated);
        swapButton = findViewById(R.id.image_swap);
       Animation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(1000);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setRepeatCount(Animation.INFINITE);
        alpha.setRepeatMode(Animation.REVERSE);
speakButton = findViewById(R.id.image_speak1);
        tts = new TextToSpeech(this,this);
        ImageView speakBackButton = findViewById(R.id.image_listen);
        serviceSwitch= findViewById(R.id.switch_);
        cityPreferences=  getSharedPreferences("city_name",MODE_PRIVATE);
        cityPreferencesEditor = cityPreferences.edit();
        firstTimePreferences = getSharedPreferences("first_time",MODE_PRIVATE);
        firstTimePreferencesEditor = firstTimePreferences.edit();
        // On first launch only, the flag is cleared and committed, the service preference is set
        // to on and the service is started, so the switch below shows as checked.
        if(getSharedPreferences("first_time",MODE_PRIVATE).getBoolean("value_first",true)){
            firstTimePreferencesEditor.putBoolean("value_first",false);
            firstTimePreferencesEditor.commit();
            cityPreferencesEditor.putBoolean("value",true);
            cityPreferencesEditor.commit();
            startService(new Intent(getApplicationContext(), BackgroundService.class));
        }
        if(getSharedPreferences("city_name",MODE_PRIVATE).getBoolean("value",false)){
            // Set before the switch listener is attached, so restoring the state does not start or
            // stop the service again.
            serviceSwitch.setChecked(true);
        }else{
            serviceSwitch.setChecked(false);}

        // Only a "scan_data" extra selects the read-only view; a "copiedLink" start keeps the edit
        // box, which it fills below.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("scan_data")) {
            String scannedText = extras.getString("scan_data");
            // The "" + concatenation turns a null extra into the text "null".
            scannedTextView.setText("" + scannedText);
            inputEditText.setVisibility(View.GONE);
        }else{
            inputEditText.setVisibility(View.VISIBLE);
            scannedTextView.setVisibility(View.GONE);
        }
        swapButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Example: from at 2 and to at 5 become from at 5 and to at 2. The item listeners
                // then refresh the names, codes and stored indices.
                toSpinner.setSelection(fromSpinnerIndex);
                fromSpinner.setSelection(toSpinnerIndex);
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String translatedText = translatedView.getText().toString();
                // Any failure, including a missing clipboard service, is swallowed, and no toast
                // appears.
                try {
                    ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).
                            setPrimaryClip(ClipData.newPlainText(
                                    "Language Translator", translatedText));
                    Toast.makeText(getApplicationContext(), " Copy Text to Clip Board",
                            Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                }
            }
        });
        favouriteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(), "Saved in Favourite",
                        Toast.LENGTH_LONG).show();
                String inputText = inputEditText.getText().toString();
                String outputText = translatedView.getText().toString();
                // Entries are stored as name, space, colon, text, for example "English :hello".
                // Only the edit box is read, so text shown in scannedTextView is not saved by this
                // button.
                favouritesDb.addFavourite(sourceLanguageName + " :" + inputText, targetLanguageName + " :" + outputText, "");
            }
        });
        speakButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                String text = inputEditText.getText().toString();
                try{
                    // QUEUE_FLUSH drops anything still queued. Only the edit box text is spoken,
                    // not scannedTextView.
                    tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                }catch (Exception e){}
            }
        });

        serviceSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    cityPreferencesEditor.putBoolean("value",true);
                    cityPreferencesEditor.commit();
                    // commit writes synchronously, so the stored state matches the switch before
                    // the service starts. Switching off stops the service first and then records
                    // the change.
                    startService(new Intent(getApplicationContext(), BackgroundService.class));
                }else{
                    stopService(new Intent(getApplicationContext(), BackgroundService.class));
                    cityPreferencesEditor.putBoolean("value",false);
                    cityPreferencesEditor.commit();
                }
            }
        });

        if (extras != null) {
            // Any extras bundle reaches this line. When the bundle lacks "copiedLink" the value is
            // null, and setText(null) leaves the box empty.
            inputEditText.setText((String) extras.get("copiedLink"));
        }
        this.clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                inputEditText.setText("");
                translatedView.setText("");
            }
        });
        translateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The two texts are joined with no separator. After a scan start the hidden edit
                // box is empty, so the text is the scanned text alone.
                String text = inputEditText.getText().toString()+scannedTextView.getText().toString();
                try {
                    // The codes come from the spinner listeners and are null until the first
                    // selection callback. A TranslationCallback tied to this activity becomes the
                    // result handler, and any exception here is ignored.
                    new TranslationRequest(sourceLanguageCode, targetLanguageCode, text).resultHandler =
                            new TranslationCallback(InputActivity.this);
                } catch (Exception e) {}
                // Shown whether or not the request was created.
                progressBar.setVisibility(View.VISIBLE);
            }
        });
        this.toSpinner = findViewById(R.id.spinner_language_to);
        this.fromSpinner = findViewById(R.id.spinner_language_from);
        // One adapter serves both spinners, so a position means the same language in each.
        // R.array.code must list codes in the same order and have at least as many entries, or the
        // listeners throw ArrayIndexOutOfBoundsException.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, this.getResources()
                .getStringArray(R.array.Languages));
        this.toSpinner.setAdapter(arrayAdapter);
        this.fromSpinner.setAdapter(arrayAdapter);
        this.toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
                // The name, the code and both index copies are updated together on every
                // selection.
                targetLanguageName = adapterView.getItemAtPosition(index).toString();
                String[] stringArray = getResources().getStringArray(R.array.code);
                selectedToIndex =index;
                toSpinnerIndex = index;
                targetLanguageCode = stringArray[index];
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        this.fromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
                sourceLanguageName = adapterView.getItemAtPosition(index).toString();
                String[] stringArray = getResources().getStringArray(R.array.code);
                selectedFromIndex = index;
                fromSpinnerIndex = index;
                sourceLanguageCode = stringArray[index];
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Uses the same "Name :text" format as the favourite button, with the current spinner names.
     */
    public void saveTranslation(String text, String translation) {
        this.favouritesDb.insertFavourite(this.sourceLanguageName + " :" + text, this.targetLanguageName + " :" + translation, "");
    }

    @Override
    public void onDestroy() {
        // Releases the speech engine before the activity is torn down.
        tts.shutdown();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK. This expects at least one entry in
        // RecognizerIntent.EXTRA_RESULTS and takes the first one.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            this.inputEditText.setText(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
        }
    }

    @Override
    public void onInit(int status) {
        try{
            if(status == TextToSpeech.SUCCESS){
                // On success the voice is set to UK English, whatever source language is selected.
                // Any exception here is ignored.
                tts.setLanguage(Locale.UK);
            }else{
                Toast.makeText(getApplicationContext(),"Voice Not avalible", Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){}
    }
}
