// Stand-in for Minecraft's ButtonWidget (class_4185)
package net.minecraft;

public record class_4185(class_2561 message, class_4185.class_4241 onPress) {
	public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
		return new class_7840(new class_4185(message, onPress));
	}

	public void method_25306() {
		onPress.onPress(this);
	}

	@Override
	public String toString() {
		return message.getString();
	}

	public interface class_4241 {
		void onPress(class_4185 button);
	}

	public record class_7840(class_4185 method_46431) {
		public class_7840 method_46434(int x, int y, int width, int height) {
			// Ignores position and size, unlike the game's builder.
			return this;
		}
	}
}
