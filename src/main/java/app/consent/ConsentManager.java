/*
 * Stores and collects the user's ad consent in the SharedPreferences file "settings". checkConsent
 * first settles whether the user is in the EEA, either from a stored answer or through
 * ConsentSdk.showForm, whose two runnables record the answer. An EEA user then reaches
 * showConsentDialog, which asks yes or no unless the question was already answered, and the click
 * listeners store the choice. The answers are stored as ints where 1 means yes, and getPreference
 * and setPreference pick the SharedPreferences method from the value's type.
 */
package app.consent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.util.zzc;

import java.io.File;

import org.belvavan.urlextractor.R;

import app.ConsentSdk;
import app.debug.DebugLog;

public class ConsentManager {

  protected CachePathResolver cache;

  protected DataPath dataFolder;

  /**
   * Package version code, or -1 if the package lookup throws.
   */
  public int versionCode;
  public String legalText = "LEGAL:" + "\n\n"
      + "Press NO if not European or there is no law in your area for user data consent for advertisement. "
      + "Do YES only when you are sure a law for user data usage consent applies on you."
      + "\n"
      + "\n"
      + "\n"
      + "Press YES to manage consent for European Data Protection Regulation (GDPR) or ads consent law in your area.";


  private SharedPreferences prefs = null;

  public ConsentManager(Context context) {
    prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);

    versionCode = -1; // none yet
    File androidDataPath = context.getFilesDir();

    try {
      ConsentSdk.toPath(androidDataPath.getAbsolutePath());
    } catch (Exception e) {
      DebugLog.logException(e);
    }

    if (versionCode == -1) {
      try {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
        versionCode = info.versionCode;
      } catch (PackageManager.NameNotFoundException e) {
        DebugLog.logException(e);
      }
    }
  }

  /**
   * Chooses the getter from the runtime type of defaultValue and returns the stored value or the
   * default. A null or unsupported default, or a stored value of another type (rejected by
   * SharedPreferences with ClassCastException), yields null; the int getters below unbox the
   * result, so a null there throws.
   */
  public Object getPreference(String key, Object defaultValue) {
    try {
      if (defaultValue instanceof String) {
        return prefs.getString(key, (String) defaultValue);
      }
      if (defaultValue instanceof Integer) {
        return prefs.getInt(key, (Integer) defaultValue);
      }
      if (defaultValue instanceof Long) {
        return prefs.getLong(key, (Long) defaultValue);
      }
      if (defaultValue instanceof Float) {
        return prefs.getFloat(key, (Float) defaultValue);
      }
      if (defaultValue instanceof Boolean) {
        return prefs.getBoolean(key, (Boolean) defaultValue);
      }

    } catch (Exception e) {
      DebugLog.logException(e);
    }
    return null;
  }

  /**
   * Null values are ignored, and a type outside the five handled still commits an empty edit.
   * commit writes synchronously and its boolean result is discarded.
   */
  public void setPreference(String key, Object value) {
    if (value != null) {
      try {
        SharedPreferences.Editor edit = prefs.edit();
        if (value instanceof String) {
          edit.putString(key, (String) value);
        } else if (value instanceof Integer) {
          edit.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
          edit.putLong(key, (Long) value);
        } else if (value instanceof Float) {
          edit.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
          edit.putBoolean(key, (Boolean) value);
        }
        edit.commit();
      } catch (Exception e) {
        DebugLog.logException(e);
      }
    }
  }

  public void setConsentAsked(int value) {
    setPreference("DS_ads_consent_asked", value);
  }


  public void setEeaAsked(int value) {
    setPreference("DS_ads_asked_if_eea_etc", value);
  }


  /**
   * Created once, on first use; later calls keep the first resolver even when given another
   * context.
   */
  public void ensureCache(Context context) {
    if (cache == null) {
      cache = new CachePathResolver(context);
    }
  }

  /**
   * Likewise the first dataFolderName is kept; context is not used.
   */
  public void ensureDataFolder(Context context, String dataFolderName) {
    if (dataFolder == null) {
      dataFolder = new DataPath(dataFolderName);
    }
  }

  public void setAdsConsent(int has_consent) {
    DebugLog.log(null, "Setting Ads consent: " + has_consent);
    setPreference("DS_has_ads_consent", has_consent);
  }

  public void setEeaStatus(int ads_belongs_to_eea) {
    setPreference("DS_ads_belongs_to_eea_etc", ads_belongs_to_eea);
  }

  public int getAdsConsent() {
    // Reads 0 when nothing is stored, the same as no consent.
    return (Integer) getPreference("DS_has_ads_consent", 0);
  }

  public int getEeaStatus() {
    return (Integer) getPreference("DS_ads_belongs_to_eea_etc", 0);
  }

  public void showConsentDialog(Activity activity, boolean onlyCheckFirstTime,
      Runnable acceptCallback, Runnable declineCallback) {
    // The dialog appears when the flag forces it or when DS_ads_consent_asked is not yet 1.
    // Otherwise the stored DS_has_ads_consent decides which callback is handed to zzc.a, with any
    // value but 1 going to the decline side.
    if (onlyCheckFirstTime
        || (Integer) getPreference("DS_ads_consent_asked", 0) != 1) {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setView(activity.getLayoutInflater().inflate(R.layout.ads_consent_form, null))

          // Add action buttons
          .setPositiveButton("Yes", new YesConsentClickListener(this, acceptCallback))
          .setNegativeButton("No", new NoConsentClickListener(this, declineCallback))
          .setCancelable(false);

      // setCancelable(false) above means the dialog closes only through Yes or No, so one of the
      // listeners records an answer.
      AlertDialog dlg = builder.create();
      dlg.show();
    } else {
      if ((Integer) getPreference("DS_has_ads_consent", 0) != 1) {
        zzc.a(declineCallback);
      } else {
        zzc.a(acceptCallback);
      }
    }
  }

  public void checkConsent(Activity activity, boolean onlyCheckFirstTime, boolean onlyCheckIfEEA,
      Runnable acceptCallback, Runnable declineCallback) {

    Runnable onIsEeaCallBack = new ConsentFormRunnable(this, activity,
        onlyCheckIfEEA, acceptCallback, declineCallback);

    String additionalInfo = legalText;
    // Example: with onlyCheckFirstTime false and the EEA question answered earlier, a stored
    // status of 1 runs the consent dialog step and a status of 0 runs acceptCallback without any
    // dialog. With onlyCheckFirstTime true, or the question not yet answered, the form is shown
    // again.
    if (!onlyCheckFirstTime && ((Integer) getPreference("DS_ads_asked_if_eea_etc", 0)) == 1) {
      if (getEeaStatus() == 1) {
        onIsEeaCallBack.run();
      } else {
        acceptCallback.run();
      }
    } else {
      // The first runnable records EEA status 1 and then runs the consent dialog step; the second
      // records 0 and then runs acceptCallback.
      ConsentSdk.showForm(activity, new EeaConsentRunnable(this, onIsEeaCallBack),
          new NonEeaConsentRunnable(this, acceptCallback), additionalInfo, "YES",
          "NO", false);
    }
  }
}
