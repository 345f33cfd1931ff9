/*
 * Test helper that changes the package name the Robolectric application reports, reaching into its
 * base context by reflection.
 */
package com.DalbeNia.Photo_Editor.End_Photo_Editor_Writer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Sets the running package name: to what the package-name builder returns, to put a test behind
 * the app's package check (after Robolectric.buildActivity, before setup), or back to the
 * manifest's, so that Robolectric finds the next activity and its theme.
 */
class PackageCheck {

    static void runAs(String packageName) {
        // Both field names are framework internals, and ReflectionHelpers throws if either lookup
        // finds no such field.
        Object loadedApk = ReflectionHelpers.getField(RuntimeEnvironment.getApplication().getBaseContext(), "mPackageInfo");
        ReflectionHelpers.setField(loadedApk, "mPackageName", packageName);
    }
}
