// Stand-in for Architectury's ClientTickEvent.
package dev.architectury.event.events.client;

import dev.architectury.event.*;
import net.minecraft.class_310;

public interface ClientTickEvent<T> {
    /**
     * Only CLIENT_POST exists, unlike Architectury.
     */
    Event<Client> CLIENT_POST = EventFactory.of(listeners -> client -> listeners.forEach(l -> l.tick(client)));
    void tick(T instance);
    interface Client extends ClientTickEvent<class_310> { }
}
