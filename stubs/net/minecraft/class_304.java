// Stand-in for Minecraft's KeyBinding (class_304)
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
	private static final Map<Integer, class_304> BY_CODE = new HashMap<>();
	private int timesPressed;

	public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
		BY_CODE.put(code, this);
	}

	/**
	 * Takes a raw key code where the game passes a key object.
	 */
	public static void method_1420(int code) {
		class_304 keyBinding = BY_CODE.get(code);
		if (keyBinding != null) keyBinding.timesPressed++;
	}

	public boolean method_1436() {
		if (timesPressed == 0) return false;
		timesPressed--;
		return true;
	}

	public enum class_11900 {
		field_62556
	}
}
