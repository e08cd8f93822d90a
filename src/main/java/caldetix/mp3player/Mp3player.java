/*
 * Common mod entry point whose initializer does nothing when loaded.
 */
package caldetix.mp3player;

import net.fabricmc.api.ModInitializer;

public class Mp3player implements ModInitializer {

	@Override
	public void onInitialize() {

	}
}
