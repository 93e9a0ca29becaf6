/*
 * Builds two path strings for a named data folder: dataPath, under app_data, and fullPath, the
 * external storage root followed by dataPath, each part passed through ConsentSdk.toPath.
 */
package app.consent;

import android.os.Environment;

import app.ConsentSdk;

public class DataPath {
  public final String dataPath;
  public String fullPath;

  public DataPath(String dataFolder) {
    dataPath = ConsentSdk.toPath("app_data/" + dataFolder);
    String sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    sdcardPath = ConsentSdk.toPath(sdcardPath);
    fullPath = sdcardPath + dataPath;
  }

}
