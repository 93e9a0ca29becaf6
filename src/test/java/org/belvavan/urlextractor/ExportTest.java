/*
 * Robolectric tests of the export flow in MainActivity, run against a local HttpServer on
 * 127.0.0.1. That server serves one page, a 404 for other paths and a broken gzip reply.
 * TestSupport registers a document provider and picks folders. AsyncTasks run inline, so a click
 * on export finishes before the looper is idled. export() types the URL, clicks the button and
 * drains the main looper, and each test then reads dialogs, preferences and files.
 */
package org.belvavan.urlextractor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestSupport.ShadowDocumentsProvider.class)
public class ExportTest {
    /**
     * The page holds two src attributes and two hrefs, both relative and absolute, so that output
     * order and URL resolution can be checked.
     */
    private static final String PAGE = "<html><head><script src=\"/js/app.js\"></script></head><body>"
            + "<a href=\"https://example.org/about\">About</a><img src=\"img/logo.png\"><a href=\"/next.html\">Next</a>"
            + "</body></html>";

    private HttpServer server;
    private String base;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/cut.html", exchange -> {
            // The reply says gzip but sends only the byte 0x1f. That cannot be a whole gzip
            // stream, so reading the body fails.
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
            exchange.sendResponseHeaders(200, 1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(0x1f);
            }
        });
        server.createContext("/", exchange -> {
            // Only /site/page.html is found; any other path gets a 404 with the body "missing".
            boolean found = exchange.getRequestURI().getPath().equals("/site/page.html");
            byte[] body = (found ? PAGE : "missing").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        TestSupport.registerStorageProvider();
        // Running AsyncTasks inline makes the fetch and save happen within the click.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The activity is built last, after the server and the storage provider are ready for it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void export(String url) {
        ((EditText) activity.findViewById(R.id.edit_url)).setText(url);
        activity.findViewById(R.id.btn_export).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickingTheFolderClosesThePromptAndStoresItsUri() throws Exception {
        Dialog prompt = TestSupport.folderPrompt();
        assertNull(activity.prefs.getSafUri());
        // NotAFolder is a plain file. Picking it must fail with a message and leave the prompt
        // open.
        Files.write(new File(Environment.getExternalStorageDirectory(), "NotAFolder").toPath(), "x".getBytes());
        TestSupport.pickFolder(activity, "NotAFolder");
        assertTrue(TestSupport.lastDialogMessage().startsWith("Location selection failed!"));
        assertTrue(prompt.isShowing());

        TestSupport.pickFolder(activity, "Picked");

        assertFalse(prompt.isShowing());
        // The stored tree URI encodes the colon of primary:Picked as %3A.
        assertEquals("content://com.android.externalstorage.documents/tree/primary%3APicked",
                activity.prefs.getSafUri().toString());
    }

    @Test
    public void exportWritesSrcThenHrefUrlsIntoThePickedFolderThenShowsTheDueAd() throws Exception {
        // Answering the consent question loads the interstitial. Nothing has been shown yet, so an
        // ad is due.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.adManager.getInterstitial().isLoaded());
        assertTrue(activity.prefs.isAdDue(1800));
        File folder = TestSupport.pickFolder(activity, "Picked");
        // The file name turns the dots, colon and slashes of host, port and path into underscores
        // and adds .txt. Port 8080 would give _127_0_0_1_8080_site_page_html.txt. Writing "old"
        // first checks that export replaces the file.
        String name = "_127_0_0_1_" + server.getAddress().getPort() + "_site_page_html.txt";
        Files.write(new File(folder, name).toPath(), "old".getBytes());

        export(base + "/site/page.html");

        // src URLs come first, then hrefs, each in page order. "img/logo.png" resolves against
        // /site/ to /site/img/logo.png, and "/js/app.js" resolves from the root.
        String expected = base + "/js/app.js\n" + base + "/site/img/logo.png\n"
                + "https://example.org/about\n" + base + "/next.html\n";
        assertEquals(expected, new String(Files.readAllBytes(new File(folder, name).toPath())));
        // Only one file must remain in the folder, and a copy must also exist in OUT_DIR.
        assertEquals(1, folder.list().length);
        assertTrue(new File((String) activity.prefs.getPreference("OUT_DIR", ""), name).exists());
        boolean saved = false;
        int progressShown = 0;
        // Exactly one progress dialog must have been shown and dismissed, and the "Saved" alert
        // must still be showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof ProgressDialog) {
                progressShown++;
                assertFalse(dialog.isShowing());
            } else if (dialog instanceof AlertDialog) {
                saved |= dialog.isShowing() && ("Saved " + name).equals(shadowOf((AlertDialog) dialog).getMessage().toString());
            }
        }
        assertEquals(1, progressShown);
        assertTrue(saved);
        // The due interstitial follows the save: its notice appears, the loaded ad is used up and
        // the wait starts again.
        assertTrue(TestSupport.lastDialogMessage().startsWith("Full screen ads info"));
        assertFalse(activity.adManager.getInterstitial().isLoaded());
        assertFalse(activity.prefs.isAdDue(1800));
    }

    @Test
    public void missingFolderInvalidUrlAndFailedFetchAreReported() throws Exception {
        Dialog firstPrompt = TestSupport.folderPrompt();
        // Exporting before a folder is picked opens a new prompt and writes no .txt file into
        // OUT_DIR.
        export(base + "/site/page.html");
        assertTrue(TestSupport.folderPrompt() != firstPrompt && TestSupport.folderPrompt().isShowing());
        assertEquals(0, new File((String) activity.prefs.getPreference("OUT_DIR", "")).list((d, n) -> n.endsWith(".txt")).length);

        TestSupport.pickFolder(activity, "Picked");
        export("ftp://example");
        assertEquals("URL is invalid. Must start with http://", TestSupport.lastDialogMessage());
        export(base + "/cut.html");
        assertTrue(TestSupport.lastDialogMessage().startsWith("Operation failed:"));
        // A 404 is reported with the HTTP error text after the "Operation failed:" prefix.
        export(base + "/nothing.html");
        assertTrue(TestSupport.lastDialogMessage().startsWith("Operation failed:\n\nHTTP error fetching URL"));

        int closedPort;
        // The socket is bound to a free port and then closed, so nothing listens there and the
        // connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        export("http://127.0.0.1:" + closedPort + "/");
        assertTrue(TestSupport.lastDialogMessage().startsWith("Operation failed:"));

        // Removing OUT_DIR makes writing the local copy fail. The message must then name the
        // output file.
        File outDir = new File((String) activity.prefs.getPreference("OUT_DIR", ""));
        for (File file : outDir.listFiles()) {
            file.delete();
        }
        outDir.delete();
        export(base + "/site/page.html");
        assertTrue(TestSupport.lastDialogMessage().matches("(?s)Operation failed:.*_site_page_html\\.txt.*"));
    }
}
