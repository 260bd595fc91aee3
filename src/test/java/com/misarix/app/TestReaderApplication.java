package com.misarix.app;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;

/**
 * The app's ReaderApplication as every test starts it (robolectric.properties names it). Tests
 * share one JVM, so the screens a test leaves behind would still be subscribed to the static
 * default EventBus and answer the next test's events: each test starts with a new bus.
 */
public class TestReaderApplication extends ReaderApplication {

    @Override
    public void onCreate() {
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
