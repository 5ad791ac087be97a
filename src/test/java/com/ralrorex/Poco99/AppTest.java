/*
 * Checks the built app's resources and manifest under Robolectric. One test walks every nested R
 * class by reflection and checks that each constant resolves to a matching resource. The other
 * launches the package's entry activity and compares its title, theme and version with generated
 * constants.
 */
package com.ralrorex.Poco99;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdInRLoadsItsResource() throws Exception {
    var res = app.getResources();
    for (var type : R.class.getClasses())
      for (var field : type.getFields()) {
        int id = field.getInt(null);
        // Resource names map dots to underscores in R fields, so an entry such as
        // Theme.App.SplashScreen must match field Theme_App_SplashScreen.
        assertEquals(type.getSimpleName() + "/" + field.getName(),
            res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
        // Style ids are excluded because a style is not a text value that getText can load.
        if (type != R.style.class) res.getText(id);
      }
  }

  @Test
  public void launcherOpensMainActivity() throws Exception {
    var intent = app.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    // setup() drives the activity through its lifecycle so title and theme are applied.
    var activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(app.getString(R.string.activity_name), activity.getTitle());
    assertEquals(R.style.Theme_App_SplashScreen, activity.getThemeResId());
    var info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_CODE + " " + BuildConfig.VERSION_NAME,
        info.getLongVersionCode() + " " + info.versionName);
  }
}
