// Stand-in for io.fabric.sdk.android.Kit from the Fabric SDK (io.fabric.sdk.android:fabric),
// which no registry here serves.
package io.fabric.sdk.android;

/** Base type of a Fabric kit such as Crashlytics. */
public abstract class Kit {
}
