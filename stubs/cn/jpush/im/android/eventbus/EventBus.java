// Stand-in for JMessage's own EventBus (cn.jpush.im.android.eventbus): a bus of its own, apart from the app's greenrobot bus, that delivers IM events to onEvent/onEventMainThread subscribers; it runs on a separate greenrobot EventBus instance.
package cn.jpush.im.android.eventbus;

public class EventBus {

    private static final EventBus DEFAULT = new EventBus();

    private final de.greenrobot.event.EventBus bus = de.greenrobot.event.EventBus.builder()
            .logNoSubscriberMessages(false).sendNoSubscriberEvent(false).build();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        bus.register(subscriber);
    }

    public void unregister(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void post(Object event) {
        bus.post(event);
    }
}
