/*
 * Drives the mod through KnotClient.input commands on one stub client, using a real music folder
 * and reading back the raw sound file in target as samples. The static block initializes the
 * client once per class load, and each test first deletes the music folder, so only static state
 * such as MusicManager's volume carries over between tests.
 */
package caldetix.mp3player.client;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;
import java.util.List;
import java.util.stream.IntStream;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.*;
import org.junit.*;

public class Mp3playerClientTest {
	private static final Path SOUND = Path.of("target/sound.raw");
	private final class_310 client = new class_310();
	private final File music = new File("music");

	static {
		new File("target").mkdirs();
		new Mp3playerClient().onInitializeClient();
	}

	@Before
	public void removeMusicFolder() {
		// Files go first, because File.delete leaves a non-empty folder in place.
		if (music.exists()) for (File file : music.listFiles()) file.delete();
		music.delete();
	}

	private void input(String... lines) {
		for (String line : lines) KnotClient.input(client, line);
	}

	private void openWith(String... songs) throws Exception {
		music.mkdirs();
		for (String song : songs) Files.copy(getClass().getResourceAsStream("/tone.mp3"), Path.of("music", song));
		input("join", "key M");
	}

	private List<String> rows() {
		// Drops the first five children of the open screen; the rest are compared as track rows.
		return client.field_1755.children.stream().skip(5).map(Object::toString).toList();
	}

	private void assertRows(int first, int last) {
		assertEquals(IntStream.rangeClosed(first, last).mapToObj(i -> "▶ s" + i + ".mp3").toList(), rows());
	}

	private int peakOnceIdle() throws Exception {
		while (!MusicManager.getCurrentTrackName().equals("None")) Thread.sleep(10);
		byte[] sound = Files.readAllBytes(SOUND);
		int peak = 0;
		// Reads little-endian signed 16-bit samples: bytes 0x10, 0xFF give -240, so the peak is at
		// least 240.
		for (int i = 0; i < sound.length; i += 2) peak = Math.max(peak, Math.abs((short) (sound[i] & 0xFF | sound[i + 1] << 8)));
		return peak;
	}

	@Test
	public void keyOpensScreenOnlyWithPlayerInWorld() {
		// 77 is the code of 'M', the same code "key M" sends; pressing directly skips input's
		// player check, so only the tick can keep the screen shut.
		class_304.method_1420(77);
		client.method_1574();
		assertNull(client.field_1755);
		input("join", "key M");
		assertTrue(client.field_1755 instanceof MusicPlayerScreen);
	}

	@Test
	public void folderButtonCreatesMusicFolder() {
		input("join", "key M", "click 📂");
		assertTrue(music.isDirectory());
	}

	@Test
	public void dataGeneratorCreatesPack() {
		FabricDataGenerator generator = new FabricDataGenerator();
		new Mp3playerDataGenerator().onInitializeDataGenerator(generator);
		assertEquals(1, generator.packsCreated);
	}

	@Test
	public void listShowsSixRowsScrollsWithinBoundsAndFilters() throws Exception {
		// Forty characters with an upper-case extension, so it sorts first and can pass only a
		// case-insensitive .mp3 filter.
		String longName = "a" + "x".repeat(35) + ".MP3";
		openWith("notes.txt", "s1.mp3", "s2.mp3", "s3.mp3", "s4.mp3", "s5.mp3", "s6.mp3", "s7.mp3", "s8.mp3", longName);
		// Nine tracks in six rows: scrolling far down stops at the last six.
		input("scroll -10");
		assertRows(3, 8);
		input("type s");
		assertRows(1, 6);
		assertSame(client.field_1755.children.get(0), client.field_1755.focused);
		input("scroll -1");
		assertRows(2, 7);
		input("scroll 10");
		assertRows(1, 6);
		input("type X");
		assertEquals(List.of("▶ " + longName.substring(0, 27) + "..."), rows());
	}

	@Test(timeout = 30000)
	public void songPlaysVolumeHalvesItsPeakAndStopEndsIt() throws Exception {
		openWith("long.mp3", "tone.mp3");
		byte[] tone = Files.readAllBytes(Path.of("music/tone.mp3"));
		// long.mp3 becomes 100 tones back to back, so it is still playing when stopped.
		for (int i = 0; i < 99; i++) Files.write(Path.of("music/long.mp3"), tone, StandardOpenOption.APPEND);
		input("click ▶ tone");
		int fullPeak = peakOnceIdle();
		// Presses past the 1.0 cap, so the five presses down start from a known volume.
		for (int i = 0; i < 11; i++) input("click +");
		input("click -", "click -", "click -", "click -", "click -", "click ▶ tone");
		assertEquals(0.5f, MusicManager.getVolume(), 0);
		// Samples halve and truncate toward zero, so a peak of 32767 becomes 16383, matching
		// integer division.
		assertEquals(fullPeak / 2, peakOnceIdle());
		input("click ▶ long");
		assertEquals("long.mp3", MusicManager.getCurrentTrackName());
		input("click ⏹");
		assertEquals("None", MusicManager.getCurrentTrackName());
		long stoppedSize = Files.size(SOUND);
		Thread.sleep(200);
		// An unchanged size after 200 ms shows that no more samples reach the output.
		assertEquals(stoppedSize, Files.size(SOUND));
	}
}
