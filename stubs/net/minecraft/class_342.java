// Stand-in for Minecraft's TextFieldWidget (class_342)
package net.minecraft;

import java.util.function.Consumer;

public class class_342 {
	private Consumer<String> changedListener;
	private String text = "";

	public class_342(Object textRenderer, int x, int y, int width, int height, class_2561 message) {
	}

	public void method_1863(Consumer<String> changedListener) {
		this.changedListener = changedListener;
	}

	public void method_1852(String text) {
		// Unlike the game's field, there is no 32-character cap, and a missing listener throws.
		this.text = text;
		changedListener.accept(text);
	}

	@Override
	public String toString() {
		return "[" + text + "]";
	}
}
