/*
 * Client-only setup that registers the 'M' key binding and, at the end of every client tick, opens
 * a new music player screen for each pending press of that key. Nothing happens on ticks where the
 * client's field_1724 is null.
 */
package caldetix.mp3player.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class Mp3playerClient implements ClientModInitializer {
	public static class_304 openGuiKey;

	@Override
	public void onInitializeClient() {
		// Register 'M' key (GLFW 77)
		openGuiKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.mp3player.open_gui",
				class_3675.class_307.field_1668,
				77,
				class_304.class_11900.field_62556
		));

		ClientTickEvents.END_CLIENT_TICK.register((class_310 client) -> {
			// Pending presses are not examined at all in this case, so they stay queued until a
			// tick where the field is set.
			if (client.field_1724 == null) return;

			// Loops until the binding reports false, so all queued presses are handled within the
			// same tick.
			while (openGuiKey.method_1436()) {
				client.method_1507(new MusicPlayerScreen());
			}
		});
	}
}
