/*
 * Drives MainActivity's buttons and options menu under Robolectric and checks what the user sees.
 * The clipboard button fills the URL field only with http text, and each options item opens its
 * dialog, store page or folder prompt. Below Android Q, the menu and export ask for the write
 * permission, and export creates the output folder once that permission is granted. The click and
 * option helpers idle the main looper, so posted dialogs and toasts exist before the assertions
 * run.
 */
package org.belvavan.urlextractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class UserActionsTest {
    /**
     * Read when the class loads, before any test overrides it; restoreSdk writes it back after
     * each test, so the forced P in the permission test does not reach other tests.
     */
    private static final int SDK = Build.VERSION.SDK_INT;
    private MainActivity activity;

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", SDK);
    }

    /**
     * Idling the main looper runs whatever the click posted, so toasts and dialogs are in place
     * before the caller asserts.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the options menu, clicks the item at index and returns the dialog shown last; indices
     * follow the item list asserted in optionsMenuItemsDoWhatTheySay, e.g. 6 is Grant permissions.
     */
    private AlertDialog option(int index) {
        click(R.id.btn_options);
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(menu).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Answers the system's permission screen, which delivers the result as the device does.
     */
    private void answerPermission(int result) {
        // Takes the activity started for the latest permission request and feeds it back a result
        // carrying one name, WRITE_EXTERNAL_STORAGE, and the given grant value.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result});
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, answer);
    }

    private String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void clipboardFillsHttpUrlOnly() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText url = activity.findViewById(R.id.edit_url);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

        click(R.id.btn_get_clipboard);
        // With nothing on the clipboard the field stays empty.
        assertEquals("", url.getText().toString());

        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://example.org/a"));
        click(R.id.btn_get_clipboard);
        assertEquals("https://example.org/a", url.getText().toString());

        clipboard.setPrimaryClip(ClipData.newPlainText("", "some text"));
        click(R.id.btn_get_clipboard);
        // Text without an http scheme leaves the previous URL in place and only shows a toast.
        assertEquals("https://example.org/a", url.getText().toString());
        assertEquals("Clipboard text is not http URL", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionsMenuItemsDoWhatTheySay() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        // Closes the first-launch legal question; the test keeps that dialog so it can check later
        // that Ads Consent builds a new one.
        question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        click(R.id.btn_options);
        CharSequence[] items = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
        assertEquals("About,Rate app,More apps,End User License Agreement,Ads Consent,Privacy Policy,Grant permissions",
                String.join(",", items));

        assertEquals("URL Extractor\nVersion 1.0 (1)", message(option(0)));
        option(1);
        // Started intents are consumed in order, so this is the one from Rate app and the next
        // call gets the one from More apps.
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=org.belvavan.urlextractor", rate.getDataString());
        option(2);
        assertEquals("http://play.google.com/store/apps/developer?id=SampleStudio", shadow.getNextStartedActivity().getDataString());
        assertEquals(activity.getString(R.string.updates), message(option(3)));
        AlertDialog again = option(4);
        assertNotSame(question, again);
        assertTrue(message(again).startsWith("LEGAL:"));
        assertTrue(message(option(5)).startsWith("Privacy Policy"));

        // Holds the prompt shown at launch, so the test can check that Grant permissions shows a
        // new prompt instead of reusing this one.
        android.app.Dialog firstPrompt = TestSupport.folderPrompt();
        option(6);
        assertNotSame(firstPrompt, TestSupport.folderPrompt());
        assertTrue(TestSupport.folderPrompt().isShowing());
    }

    @Test
    public void belowQMenuAndExportAskForWritePermissionAndGrantCreatesTheFolder() {
        // Forced below Q, where the output folder is app_data/URLExtractor on external storage
        // instead of the app's external files folder.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File outDir = new File(Environment.getExternalStorageDirectory(), "app_data/URLExtractor");
        // Like the files-folder case, OUT_DIR is stored with a trailing slash.
        assertEquals(outDir.getAbsolutePath() + "/", activity.prefs.getPreference("OUT_DIR", ""));

        option(6);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        answerPermission(PackageManager.PERMISSION_DENIED);
        assertTrue(message(ShadowAlertDialog.getLatestAlertDialog()).startsWith("WRITE_EXTERNAL_STORAGE Permission denied!"));
        // A denial both shows the denied dialog and leaves the activity's permission flag false.
        assertFalse(activity.hasStoragePermission);

        click(R.id.btn_export);
        // Export while denied only toasts a retry hint and asks for the permission again, which
        // the following steps answer.
        assertEquals("Retry export when all permissions are granted.", ShadowToast.getTextOfLatestToast());
        // Granted at the application level first, so any check the activity makes after the answer
        // sees the permission as held.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        answerPermission(PackageManager.PERMISSION_GRANTED);
        assertTrue(activity.hasStoragePermission);
        assertEquals("Write permission granted.", ShadowToast.getTextOfLatestToast());

        // Granting does not create the folder; the next export does.
        assertFalse(outDir.exists());
        click(R.id.btn_export);
        assertTrue(outDir.isDirectory());
    }
}
