package com.jalvivik.apps.Translator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.Window;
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

/**
 * Screen where the user enters or receives text and translates it between two spinner-selected
 * languages. It can also save translations as favourites and speak the input aloud.
 */
public class InputActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
  
    public TextToSpeech tts;
    public ImageView clearButton;
    public TextView translatedView;
    public ImageView swapButton;
    public ImageView translateButton;
    public EditText inputEditText;
    public ImageView speakButton;
    public  int toSpinnerIndex;
    public int fromSpinnerIndex;
    public Spinner toSpinner;
    public Spinner fromSpinner;
    /**
     * Static, so the last spinner positions are shared across instances of this activity.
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
    public Switch aSwitch;
    public SharedPreferences prf,prf1;
    public SharedPreferences.Editor edt,edt1;
    public TextView ip_tv;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView. 1024 is
        // FLAG_FULLSCREEN.
        requestWindowFeature(1);
        Window window = getWindow();
        window.setFlags(1024, 1024);
        setContentView(R.layout.activity_input);
        TextView emptyTextView = (TextView) findViewById(R.id.empty_view_not_connected);
        boolean connected;
        boolean z2 = false;
        // Any exception from the connectivity lookup counts as offline. The result only toggles
        // the notice view and does not block translation.
        try {
            NetworkInfo networkInfo = ((ConnectivityManager) getApplicationContext()
                    .getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
                z2 = true;
            } 
            connected = z2;
        } catch (Exception e) {
            connected = false;
        }
        if (connected) {
            emptyTextView.setVisibility(View.GONE);
        } else {
            emptyTextView.setVisibility(View.VISIBLE);
        }
        copyButton = (ImageView) findViewById(R.id.copy);
        favouriteButton = (ImageView) findViewById(R.id.fav1);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        favouritesDb = new DbHelper(this);
        clearButton = (ImageView) findViewById(R.id.clear_text1);
        inputEditText = (EditText) findViewById(R.id.text_input);
        ip_tv=findViewById(R.id.text_input_tv);
        translateButton = (ImageView) findViewById(R.id.translate);
        translatedView = (TextView) findViewById(R.id.text_translated);
        swapButton = (ImageView) findViewById(R.id.image_swap);
       Animation alpha = new AlphaAnimation(1, 0);
        alpha.setDuration(1000);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setRepeatCount(Animation.INFINITE);
        alpha.setRepeatMode(Animation.REVERSE);
speakButton = (ImageView) findViewById(R.id.image_speak1);
        tts = new TextToSpeech(this,this);
        ImageView speakBackButton = (ImageView) findViewById(R.id.image_listen);
        aSwitch= (Switch) findViewById(R.id.switch_);
        // "city_name"/"value" holds the switch state. "first_time"/"value_first" marks the first
        // launch. commit() writes synchronously.
        prf=  getSharedPreferences("city_name",0);
        edt = prf.edit();
        prf1 = getSharedPreferences("first_time",0);
        edt1 = prf1.edit();
        // On the first launch only, the switch state defaults to on and BackgroundService is
        // started before the flag is read back at the next step.
        if(getSharedPreferences("first_time",0).getBoolean("value_first",true)){
            edt1.putBoolean("value_first",false);
            edt1.commit();
            edt.putBoolean("value",true);
            edt.commit();
            startService(new Intent(getApplicationContext(), BackgroundService.class));
        }
        if(getSharedPreferences("city_name",0).getBoolean("value",false)){
            aSwitch.setChecked(true);
        }else{
            aSwitch.setChecked(false);}

        // Only a "scan_data" extra selects the read-only view; a "copiedLink" start keeps the edit
        // box, which it fills below.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("scan_data")) {
            String str = extras.getString("scan_data");
            ip_tv.setText("" + str);
            inputEditText.setVisibility(View.GONE);
        }else{
            inputEditText.setVisibility(View.VISIBLE);
            ip_tv.setVisibility(View.GONE);
        }
        // Each spinner takes the other's last index. The item listeners then recompute the
        // language codes and names.
        swapButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                toSpinner.setSelection(fromSpinnerIndex);
                fromSpinner.setSelection(toSpinnerIndex);
            }
        });
        copyButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String charSequence = translatedView.getText().toString();
                try {
                    ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).
                            setPrimaryClip(ClipData.newPlainText(
                                    "Language Translator", charSequence));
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
                InputActivity inputActivity = InputActivity.this;
                String inputId = inputActivity.inputEditText.getText().toString();
                String outId = InputActivity.this.translatedView.getText()
                        .toString();
                DbHelper favouritesDb2 = inputActivity.favouritesDb;
                StringBuilder sb = new StringBuilder();
                sb.append(inputActivity.sourceLanguageName);
                sb.append(" :");
                sb.append(inputId);
                // Stored as "<language> :<text>" pairs with an empty third value, the same format
                // saveTranslation builds.
                favouritesDb2.addFavourite(sb.toString(), inputActivity.targetLanguageName + " :" + outId, "");
            }
        });
        speakButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                String text = inputEditText.getText().toString();
                try{
                    // QUEUE_FLUSH drops anything still queued. Only the edit box text is spoken,
                    // not ip_tv.
                    tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                }catch (Exception e){}
            }
        });

        // The preference is written before the service starts and after it stops, so the stored
        // value matches the switch.
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    edt.putBoolean("value",true);
                    edt.commit();
                    startService(new Intent(getApplicationContext(), BackgroundService.class));
                }else{
                    stopService(new Intent(getApplicationContext(), BackgroundService.class));
                    edt.putBoolean("value",false);
                    edt.commit();
                }
            }
        });

        Bundle extras1 = getIntent().getExtras();
        if (extras1 != null) {
            String str = (String) extras1.get("copiedLink");
            inputEditText.setText(str);
        }
        this.clearButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                inputEditText.setText("");
                translatedView.setText("");
            }
        });
        translateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InputActivity inputActivity = InputActivity.this;
                // Both sources are concatenated because only one of them is visible at a time. The
                // progress bar is shown even if constructing the request throws.
                String str = InputActivity.this.inputEditText.getText()
                        .toString()+ip_tv.getText().toString();
                try {
                    new TranslationRequest(
                            inputActivity.sourceLanguageCode,
                            inputActivity.targetLanguageCode, str).resultHandler =
                            new TranslationCallback(inputActivity);
                } catch (Exception e) {}
                InputActivity.this.progressBar.setVisibility(View.VISIBLE);
            }
        });
        this.toSpinner = (Spinner) findViewById(R.id.spinner_language_to);
        this.fromSpinner = (Spinner) findViewById(R.id.spinner_language_from);
        // Both spinners share the Languages array, and each listener indexes R.array.code with the
        // same position. The two arrays must therefore match in length and order.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, this.getResources()
                .getStringArray(R.array.Languages));
        this.toSpinner.setAdapter(arrayAdapter);
        this.fromSpinner.setAdapter(arrayAdapter);
        this.toSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long j) {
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

            public void onItemSelected(AdapterView<?> adapterView, View view, int index, long j) {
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
     * Builds favourites in the same "<language> :<text>" shape used by the favourite button.
     */
    public void saveTranslation(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.sourceLanguageName);
        sb.append(" :");
        sb.append(str);
        String sb2 = sb.toString();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(this.targetLanguageName);
        sb3.append(" :");
        sb3.append(str2);
        this.favouritesDb.insertFavourite(sb2, sb3.toString(), "");
    }

    @Override
    public void onDestroy() {
        tts.shutdown();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request code 1 with RESULT_OK (-1). This expects at least one entry in
        // RecognizerIntent.EXTRA_RESULTS and takes the first one.
        if (i == 1 && i2 == -1 && intent != null) {
            String str = (String) intent.getStringArrayListExtra(
                    "android.speech.extra.RESULTS").get(0);
            this.inputEditText.setText(str);
        }
    }

    /**
     * On success the voice is set to UK English. On failure a toast is shown, and any exception is
     * ignored.
     */
    @Override
    public void onInit(int i) {
        try{
            if(i == TextToSpeech.SUCCESS){
                tts.setLanguage(Locale.UK);
            }else{
                Toast.makeText(getApplicationContext(),"Voice Not avalible", Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){}
    }
}
