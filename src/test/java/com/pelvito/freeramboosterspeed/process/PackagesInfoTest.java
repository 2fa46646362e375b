/*
 * Checks, under Robolectric, that PackagesInfo maps a process name such as "a:worker" back to the
 * installed app that runs it, and returns null for unknown or null names. Before each test, two
 * fake packages are installed into the shadow package manager.
 */
package com.pelvito.freeramboosterspeed.process;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.*;
import android.os.Bundle;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PackagesInfoTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Before
  public void installApps() {
    for (String name : new String[] {"a", "b"}) {
      PackageInfo app = new PackageInfo();
      app.packageName = name;
      ApplicationInfo info = app.applicationInfo = new ApplicationInfo();
      // The process name differs from the package name, so a match proves the lookup goes by
      // process name.
      info.processName = name + ":worker";
      info.metaData = new Bundle();
      // Each app stores its own name in metadata, so the test at 37 can tell which app came back.
      info.metaData.putString("key", name);
      Shadows.shadowOf(context.getPackageManager()).installPackage(app);
    }
  }

  @Test
  public void findsTheAppThatRunsAProcess() {
    assertEquals("a", new PackagesInfo(context).getInfo("a:worker").packageName);
  }

  @Test
  public void findsTheAppWithItsMetaData() {
    // Uses the two-argument constructor and expects the metadata to be present on the result.
    assertEquals("b", new PackagesInfo(context, "").getInfo("b:worker").metaData.getString("key"));
  }

  @Test
  public void unknownOrNullNameGivesNull() {
    PackagesInfo packagesInfo = new PackagesInfo(context);
    assertNull(packagesInfo.getInfo("c"));
    // A null name is expected to return null rather than throw.
    assertNull(packagesInfo.getInfo(null));
  }
}
