// Stand-in for Minecraft's client (class_310)
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
	public Object field_1724;
	public class_437 field_1755;

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		screen.method_25426();
	}

	/**
	 * Fires only end-of-tick listeners, no game tick.
	 */
	public void method_1574() {
		ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(this));
	}
}
