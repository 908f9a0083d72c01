package com.obnotix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (mvn -q test -Dtest=StartApp): launches the app as Android would and
 * lets it run, printing each screen it shows and saving its PNG under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() {
        AppHost host = new AppHost();
        host.launch();
        host.run(Long.getLong("start.millis", 5000L));
        host.save(host.front());
    }
}
