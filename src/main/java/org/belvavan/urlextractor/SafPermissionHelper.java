/*
 * Gets and uses write access to a user-picked folder through the Storage Access Framework.
 * requestAccess reuses or creates a helper. Unless the given tree Uri already allows writing, it
 * shows a non-cancelable dialog whose button opens the folder picker with request code 1001. The
 * activity passes picker results to onPickerResult, which stores the tree Uri, takes the grants
 * and reports 1 or 0 to the result callback. copyToTree then copies a content Uri into a new file
 * inside that tree.
 */
package org.belvavan.urlextractor;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.Button;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.documentfile.provider.DocumentFile;

import app.task.RunOnceTask;
import app.debug.DebugLog;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public class SafPermissionHelper {
    /**
     * Set by requestAccess and replaced on each successful pick. copyToTree writes into it.
     */
    public Uri treeUri = null; // storing for future access
    final private RunOnceTask resultCallback;
    /**
     * Set only when requestAccess shows its dialog. Being weak, it alone keeps no dialog from
     * garbage collection.
     */
    private WeakReference<AlertDialog> dialogRef = null;
    /**
     * Remembered from launchTreePicker so that onPickerResult knows whether to take a persistable
     * grant.
     */
    private boolean persistable = false;
    public SafPermissionHelper(RunOnceTask resultCallback, Object resultCallbackParam) {
        this.resultCallback = resultCallback;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void launchTreePicker(Activity context, boolean persistable) {
        try {
            this.persistable = persistable;
            Intent pickerIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            // For example, persistable true gives read, write and persistable. False leaves out
            // the persistable flag, and onPickerResult then skips takePersistableUriPermission.
            int flags = (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                    (persistable ?
                            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION :
                            0)
            );
            pickerIntent.addFlags(flags);
            pickerIntent.putExtra("android.content.extra.SHOW_ADVANCED", true);
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
                // The picker takes a document Uri: the root of primary external storage.
                pickerIntent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:"));
            }
            // 1001 must match the check in onPickerResult.
            context.startActivityForResult(pickerIntent, 1001);

        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    public void onPickerResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Other request codes and canceled picks do nothing, so the callback doesn't run for them.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                if(data!=null)
                {
                    if(data.getData()!=null) {
                        try {
                            Uri treeUri = data.getData();

                            ContentResolver resolver = activity.getContentResolver();

                            try {
                                // Stored before the grants, so a failed grant still leaves the
                                // picked Uri for the write check below.
                                this.treeUri = data.getData();
                                activity.grantUriPermission(activity.getPackageName(), treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                if (persistable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                    // Only a persistable pick takes the lasting grant, which the
                                    // system keeps across app restarts.
                                    resolver.takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                }

                            } catch (java.lang.SecurityException e) {
                                // The failure is logged, and the write check below still decides
                                // the outcome.
                                DebugLog.logException(e);
                            }
                        } catch (Exception e) {
                            DebugLog.logException(e);
                        }
                    }
                }

                // check if write access has been granted
                // execute, not run: every pick is reported, also a reselection after a failed one.
                if (hasWriteAccess(activity, treeUri)) {
                    // A result without a Uri is checked against the previously stored treeUri.
                    // Only success closes the dialog, so after a failed pick it stays up for
                    // another try.
                    dialogRef.get().dismiss();
                    resultCallback.execute(1);
                } else {
                    resultCallback.execute(0);
                }
            }
        }
        // Ignore request code if it's not ours
    }

    /**
     * A null Uri, or a tree that can't be opened, isn't a directory or isn't writable, gives
     * false. Exceptions are logged and also give false.
     */
    public static boolean hasWriteAccess(Activity activity, Uri treeUri) {
        boolean hasPermission = false;
        if (treeUri == null) return hasPermission;

        try {
            DocumentFile documentTree = DocumentFile.fromTreeUri(activity, treeUri);
            if (documentTree != null && documentTree.isDirectory() && documentTree.canWrite()) {
                hasPermission = true;
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }

        return hasPermission;
    }

    /**
     * Returns true only after the whole source has been copied. treeUri must already be set by a
     * pick or by requestAccess.
     */
    public boolean copyToTree(Activity context, Uri source, String fileName) {
        boolean success = false;
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(source);

            DocumentFile file = DocumentFile.fromTreeUri(context, treeUri);
            // These early returns sit inside the try, so finally still closes the input stream.
            if (file == null) return success;

            DocumentFile newFile = file.createFile("application/binary", fileName);
            if (newFile == null) return success;

            out = context.getContentResolver().openOutputStream(newFile.getUri());
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            success = true;
        } catch (Exception e) {
            DebugLog.logException(e);
        } finally {
            // Both streams are closed on every way out, also after an early return or a failed copy.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    DebugLog.logException(e);
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    DebugLog.logException(e);
                }
            }
        }

        return success;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    static public SafPermissionHelper requestAccess(Uri treeUri, SafPermissionHelper helper, Activity activity, RunOnceTask resultCallback, Object param, Runnable closeTask) {
        // A given helper is reused with its original callback. The resultCallback passed here is
        // used only when a new helper is made.
        if (helper == null) {
            helper = new SafPermissionHelper(resultCallback, param);
        }
        try {
            // The passed Uri replaces the helper's, even when it is null.
            helper.treeUri = treeUri;
            if (treeUri != null && hasWriteAccess(activity, treeUri)) {
                // already exists, you do not need to launch selection
                DebugLog.log(null, "Uri already has write access. Uri: " + treeUri.getEncodedPath());
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                View externalStoragePermissionView = View.inflate(activity, R.layout.grehlib_android_q_startup_storage_permission, null);
                // Close runs closeTask. The dialog is non-cancelable, so Close or a successful
                // pick is the only way out.
                builder.setView(externalStoragePermissionView).setPositiveButton("Close", new RunnableClickListener(closeTask));
                AlertDialog dialog = builder.create();
                final Button button = externalStoragePermissionView.findViewById(R.id.grehlib_saf_btn_permission);
                button.setOnClickListener(new SafButtonListener(helper, activity));
                // Kept so onPickerResult can dismiss this dialog after a good pick.
                helper.dialogRef = new WeakReference<>(dialog);
                dialog.setCancelable(false);
                dialog.show();

            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
        // Returned so the caller keeps one helper to receive picker results.
        return helper;
    }
}
