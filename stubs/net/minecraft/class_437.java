// Stand-in for Minecraft's Screen (class_437)
package net.minecraft;

import java.util.ArrayList;

public class class_437 {
	public final ArrayList<Object> children = new ArrayList<>();
	protected int field_22789;
	protected int field_22790;
	protected Object field_22793;
	public Object focused;

	protected class_437(class_2561 title) {
	}

	protected void method_25426() {
	}

	protected void method_37067() {
		children.clear();
	}

	protected void method_37063(Object child) {
		children.add(child);
	}

	public void method_25395(Object focused) {
		this.focused = focused;
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		// Prints each child's text instead of drawing it, unlike the game's Screen.
		children.forEach(System.out::println);
	}

	public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
		return false;
	}
}
