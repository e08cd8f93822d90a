// Stand-in for Minecraft's Util (class_156)
package net.minecraft;

import java.io.File;

public class class_156 {
	public static class_158 method_668() {
		// Prints the path instead of opening it, unlike the game.
		return file -> System.out.println(file.getAbsolutePath());
	}

	public interface class_158 {
		void method_672(File file);
	}
}
