/*
 * Checks that the launcher intent resolves to homepage and that its screen shows the main entries.
 */
package com.lanvirel.biz;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class HomepageTest extends AppTest {
    @Test
    public void theLauncherShowsTheHomeScreenWithItsEntries() {
        // The launcher intent is resolved through the package manager, so the manifest's launcher
        // entry is what gets tested.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.lanvirel.biz");
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ResolveInfo info = pm.queryIntentActivities(launch, 0).get(0);
        assertTrue(info.activityInfo.name.endsWith(".homepage"));
        homepage home = start(homepage.class, launch);
        String shown = screen(home);
        assertTrue(shown, shown.contains("کسب و کار"));
        assertTrue(shown, shown.contains("جستجوی آگهی"));
        assertTrue(shown, shown.contains("قیمت موبایل"));
    }
}
