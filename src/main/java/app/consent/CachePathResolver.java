/*
 * Picks a base folder for app data and stores the ConsentSdk.toPath form of its absolute path in
 * cachePath. It prefers the app's external files directory and falls back to internal storage when
 * that returns null.
 */
package app.consent;

import android.content.Context;

import java.io.File;

import app.ConsentSdk;
import app.debug.DebugLog;

public class CachePathResolver {

  public String cachePath;

  public CachePathResolver(Context context) {
    String appDataFolder = null;
    File dataRootExt = context.getExternalFilesDir(null);
    if (dataRootExt == null) {
      dataRootExt = context.getFilesDir();
    }

    if (dataRootExt != null) {
      try {
        appDataFolder = ConsentSdk.toPath(dataRootExt.getAbsolutePath());
      } catch (Exception e) {
        DebugLog.logException(e);
      }
    }

    // If both directories are null, or the first conversion throws, toPath is called here with
    // null.
    cachePath = ConsentSdk.toPath(appDataFolder);
  }

}
