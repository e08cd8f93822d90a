// Stand-in for Fabric's client launcher, doing the game's part
package net.fabricmc.loader.impl.launch.knot;

import caldetix.mp3player.Mp3player;
import caldetix.mp3player.client.*;
import java.util.Scanner;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.*;

public class KnotClient {
	public static void main(String[] args) {
		new Mp3player().onInitialize();
		new Mp3playerClient().onInitializeClient();
		if (System.getProperty("fabric-api.datagen") != null) {
			FabricDataGenerator generator = new FabricDataGenerator();
			new Mp3playerDataGenerator().onInitializeDataGenerator(generator);
			System.out.println("Packs created: " + generator.packsCreated);
			return;
		}
		class_310 client = new class_310();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) input(client, in.nextLine());
	}

	/**
	 * Fabric's launcher has no such method: here each script line becomes a join, key press,
	 * scroll, type or click, followed by one tick and one render.
	 */
	public static void input(class_310 client, String line) {
		class_437 screen = client.field_1755;
		String arg = line.substring(line.indexOf(' ') + 1);
		if (line.equals("join")) client.field_1724 = new Object();
		else if (line.startsWith("key ") && client.field_1724 != null && screen == null) class_304.method_1420(arg.charAt(0));
		else if (line.startsWith("scroll ") && screen != null) screen.method_25401(0, 0, 0, Double.parseDouble(arg));
		else if (screen != null) for (Object child : screen.children) {
			if (line.startsWith("type ") && child instanceof class_342 field) field.method_1852(arg);
			else if (line.startsWith("click ") && child instanceof class_4185 button && child.toString().startsWith(arg)) button.method_25306();
			else continue;
			break;
		}
		client.method_1574();
		if (client.field_1755 != null) client.field_1755.method_25394(new class_332(), 0, 0, 0);
	}
}
