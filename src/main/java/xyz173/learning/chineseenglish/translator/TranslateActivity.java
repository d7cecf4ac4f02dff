/*
 * Screen where the user types text, picks a direction and taps translate. Each tap posts the text,
 * a fixed key and a language code through a freshly built Retrofit client, then shows the reply's
 * text or a failure message. The activity also receives the clear-icon taps of its
 * DrawableEditText and the open and close events of its EventsSpinner, which swap the spinner
 * background.
 */
package xyz173.learning.chineseenglish.translator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import retrofit.Callback;
import retrofit.GsonConverterFactory;
import retrofit.Response;
import retrofit.Retrofit;
import xyz173.learning.chineseenglish.translator.api.APICalls;
import xyz173.learning.chineseenglish.translator.api.data_responses.TranslateResponse;
import xyz173.learning.chineseenglish.translator.interfaces.DrawableClickListener;
import xyz173.learning.chineseenglish.translator.interfaces.OnSpinnerEventsListener;

public class TranslateActivity extends AppCompatActivity
        implements View.OnClickListener, DrawableClickListener, OnSpinnerEventsListener {

    /**
     * Left package-private so tests can read and drive these views directly.
     */
    DrawableEditText inputText;
    EventsSpinner directionSpinner;
    TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.translate);

        inputText = findViewById(R.id.inputText);
        directionSpinner = findViewById(R.id.directionSpinner);
        resultText = findViewById(R.id.resultText);
        findViewById(R.id.translateButton).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String text = inputText.getText().toString().trim();
        // Trimmed first, so whitespace-only input counts as empty and sets an error without any
        // network call.
        if (text.isEmpty()) {
            inputText.setError("Type some text");
            return;
        }
        // The spinner position indexes lang_codes, so both lists must keep the same order.
        String lang = getResources().getStringArray(R.array.lang_codes)[directionSpinner.getSelectedItemPosition()];
        new Retrofit.Builder().baseUrl(getString(R.string.api_url)).addConverterFactory(GsonConverterFactory.create())
                .build().create(APICalls.class).translate(Constants.MY_KEY, text, lang).enqueue(new Callback<TranslateResponse>() {
            @Override
            public void onResponse(Response<TranslateResponse> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    resultText.setText(response.body().text);
                } else {
                    // A non-2xx reply, such as a refused key, shows the same message as a network
                    // failure; the null throwable is never read.
                    onFailure(null);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                resultText.setText("Translation failed");
            }
        });
    }

    @Override
    public void onClick(DrawablePosition target) {
        if (target == DrawablePosition.RIGHT) {
            inputText.setText("");
        }
    }

    @Override
    public void onSpinnerOpened() {
        directionSpinner.setBackgroundResource(R.drawable.spinner_open);
    }

    @Override
    public void onSpinnerClosed() {
        directionSpinner.setBackgroundResource(R.drawable.spinner_closed);
    }
}
