// Stand-in for Minecraft's DrawContext (class_332), printing texts
package net.minecraft;

public class class_332 {
	/**
	 * Fills nothing here, unlike Minecraft.
	 */
	public void method_25294(int x1, int y1, int x2, int y2, int color) {
	}

	public void method_25300(Object textRenderer, String text, int centerX, int y, int color) {
		System.out.println(text);
	}
}
