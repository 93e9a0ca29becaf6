/*
 * Checks what a fresh MainActivity does on its first launch under Robolectric: it shows the export
 * layout and stores the app's external files folder, with a trailing slash, as OUT_DIR. It also
 * creates main.log in that folder, then shows the folder-access prompt followed by a question
 * whose message starts with LEGAL:.
 */
package org.belvavan.urlextractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartShowsLayoutSavesOutDirOpensLogFolderPromptAndConsentQuestion() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertNotNull(activity.findViewById(R.id.btn_export));
        String outDir = (String) activity.prefs.getPreference("OUT_DIR", "");
        String filesDir = RuntimeEnvironment.getApplication().getExternalFilesDir(null).getAbsolutePath();
        assertEquals(filesDir + "/", outDir);
        assertTrue(new File(outDir + "main.log").exists());

        // Shown dialogs keep their order, so index 0 must be the folder prompt and index 1 the
        // legal question.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        assertNotNull(dialogs.get(0).findViewById(R.id.grehlib_saf_btn_permission));
        TextView question = dialogs.get(1).findViewById(android.R.id.message);
        assertTrue(question.getText().toString().startsWith("LEGAL:"));
    }
}
