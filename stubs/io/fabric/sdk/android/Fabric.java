// Stand-in for io.fabric.sdk.android.Fabric from the Fabric SDK (io.fabric.sdk.android:fabric),
// which no registry here serves. Crash reporting is off here: starting it does nothing.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private Fabric() {
    }

    /** Would start the given kits; here it does nothing. */
    public static void with(Context context, Kit... kits) {
    }
}
