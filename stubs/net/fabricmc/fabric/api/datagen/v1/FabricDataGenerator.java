// Stand-in for Fabric API's FabricDataGenerator
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
	public int packsCreated;

	/**
	 * Fabric returns a Pack; this only counts.
	 */
	public void createPack() {
		packsCreated++;
	}
}
