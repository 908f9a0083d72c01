// Stand-in for com.crashlytics.android.Crashlytics from the Crashlytics SDK
// (com.crashlytics.sdk.android:crashlytics), which no registry here serves. It reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

/** The crash-reporting kit handed to Fabric.with; inert here. */
public class Crashlytics extends Kit {
}
