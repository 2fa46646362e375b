/*
 * Takes a snapshot of the installed applications from the package manager when constructed, then
 * looks one up by process name. Every lookup scans that snapshot, so apps installed afterwards are
 * not found until a new instance is built.
 */
package com.pelvito.freeramboosterspeed.process;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

public class PackagesInfo {
  private List appList;
  
  public PackagesInfo(Context context) {
    PackageManager packageManager = context.getApplicationContext().getPackageManager();
    this.appList = packageManager.getInstalledApplications(0);
  }
  
  /**
   * Requests GET_META_DATA so each ApplicationInfo also carries its metaData bundle.
   */
  public PackagesInfo(Context context, String unused) {
    PackageManager packageManager = context.getApplicationContext().getPackageManager();
    this.appList = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
  }
  
  // Returns the matching app, or null when no process name matches.
  public ApplicationInfo getInfo(String processName) {
    ApplicationInfo applicationInfo = null;
    if (processName != null) {
      Iterator iterator = this.appList.iterator();
      while (iterator.hasNext()) {
        applicationInfo = (ApplicationInfo)iterator.next();
        String name = applicationInfo.processName;
        // Calling equals on the non-null argument tolerates entries whose processName is null; the
        // first match in list order wins.
        if (processName.equals(name)) {
          Log.d("SHORT: ", processName + " " + name);
          return applicationInfo;
        }
      }
    }
    return null;
  }
}
