/*
 * Robolectric tests drive the title and translate screens through their views: the next button
 * with its interstitial ad, the back dialog's rate and quit buttons, translation against a local
 * HTTP service, and the edit field's clear icon and spinner backgrounds. Asynchronous work is
 * delivered by idling the main looper by hand before asserting.
 */
package xyz173.learning.chineseenglish.translator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;

import com.google.android.gms.ads.AdListener;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import translateservice.TranslateService;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Title title = Robolectric.setupActivity(Title.class);
    private final TranslateActivity translate = Robolectric.setupActivity(TranslateActivity.class);

    private void next() {
        title.findViewById(R.id.nextButton).performClick();
        assertEquals(TranslateActivity.class.getName(), shadowOf(title).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextShowsLoadedAdOrGoesOnAtOnce() {
        assertTrue(title.getApplication() instanceof FirebaseApplication);
        assertTrue(Title.admob_interstitial.isLoaded());
        next();
        assertTrue(Title.admob_interstitial.isLoaded());
        // An empty listener replaces whatever the title set, so show() only marks the ad spent and
        // the second next() covers the path with no loaded ad.
        Title.admob_interstitial.setAdListener(new AdListener() {});
        Title.admob_interstitial.show();
        next();
        assertFalse(Title.admob_interstitial.isLoaded());
    }

    private void press(int button) {
        title.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Idling lets the click's posted work, such as the started activity and the toast, finish
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backDialogRatesAndQuits() {
        press(AlertDialog.BUTTON_NEGATIVE);
        Intent rate = shadowOf(title).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().endsWith("?id=" + title.getPackageName()));
        assertEquals("Thank you for your Rating", ShadowToast.getTextOfLatestToast());
        press(AlertDialog.BUTTON_POSITIVE);
        assertTrue(title.isFinishing());
    }

    private String translate(String serviceKey, String text) throws Exception {
        // The service listens on api_url's port, so the activity's requests reach it; it is
        // stopped before returning, which frees the port for the next call.
        HttpServer service = TranslateService.start(serviceKey, Uri.parse(translate.getString(R.string.api_url)).getPort());
        translate.inputText.setText(text);
        translate.resultText.setText("");
        translate.findViewById(R.id.translateButton).performClick();
        // Polls at most 100 times 50 ms, about 5 s, idling the looper so the callback can run; for
        // blank input no reply ever comes, so the full wait passes and the result stays empty.
        for (int i = 0; i < 100 && translate.resultText.length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        service.stop(0);
        return translate.resultText.getText().toString();
    }

    @Test
    public void translatesInTheChosenDirectionRefusingEmptyTextOrAnotherKey() throws Exception {
        assertEquals("", translate(Constants.MY_KEY, " "));
        assertNotNull(translate.inputText.getError());
        translate.directionSpinner.setSelection(1);
        // Position 1 gives a code other than en-zh, so the service translates toward English and
        // 你好世界 comes back as hello world.
        assertEquals("hello world", translate(Constants.MY_KEY, "你好世界"));
        // The service answers a foreign key with 403, which the activity reports as a failure.
        assertEquals("Translation failed", translate("another key", "你好"));
    }

    private String tap(float x) {
        // A lone ACTION_UP at y 5; only a tap inside the right drawable's area clears the text.
        translate.inputText.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
        return translate.inputText.getText().toString();
    }

    @Test
    public void clearIconEmptiesInputAndSpinnerShowsOpenAndClosed() {
        translate.inputText.setText("hello");
        assertEquals("hello", tap(5));
        assertEquals("", tap(translate.inputText.getWidth() - 5));

        EventsSpinner spinner = translate.directionSpinner;
        spinner.performClick();
        assertEquals(R.drawable.spinner_open, shadowOf(spinner.getBackground()).getCreatedFromResId());
        spinner.onWindowFocusChanged(true);
        assertEquals(R.drawable.spinner_closed, shadowOf(spinner.getBackground()).getCreatedFromResId());
    }
}
