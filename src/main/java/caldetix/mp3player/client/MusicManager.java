/*
 * Plays one MP3 at a time from the music folder on its own thread, through a JLayer device that
 * scales every sample by the shared volume; the track name reads "None" when idle.
 */
package caldetix.mp3player.client;

import java.io.*;
import java.util.*;

import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.player.*;

public class MusicManager {
	private static Player player;
	private static volatile String currentTrackName = "None";
	private static volatile float volume = 1f;

	public static List<File> getLocalFiles() {
		File[] files = new File("music").listFiles((dir, name) -> name.toLowerCase().endsWith(".mp3"));
		return files == null ? List.of() : Arrays.stream(files).sorted().toList();
	}

	public static synchronized void playFile(File file) {
		stop();
		try {
			Player track = new Player(new FileInputStream(file), new JavaSoundAudioDevice() {
				@Override
				protected void writeImpl(short[] samples, int offs, int len) throws JavaLayerException {
					// Volume is read on each buffer, so a change applies mid-track; at 0.5 a
					// sample of 1001 becomes 500, since the cast truncates.
					for (int i = offs; i < offs + len; i++) samples[i] = (short) (samples[i] * volume);
					super.writeImpl(samples, offs, len);
				}
			});
			player = track;
			currentTrackName = file.getName();
			new Thread(() -> {
				try {
					track.play();
				} catch (Exception e) {
					e.printStackTrace();
				}
				synchronized (MusicManager.class) {
					// Clears state only if no newer track has replaced this one in the meantime.
					if (player == track) stop();
				}
			}).start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static synchronized void stop() {
		if (player != null) player.close();
		player = null;
		currentTrackName = "None";
	}

	public static String getCurrentTrackName() {
		return currentTrackName;
	}

	public static float getVolume() {
		return volume;
	}

	public static void setVolume(float value) {
		// Rounds to tenths and clamps to 0..1: 0.56 gives round(5.6) = 6, so 0.6; 1.3 gives 13,
		// capped to 10, so 1.0.
		volume = Math.max(0, Math.min(10, Math.round(value * 10))) / 10f;
	}
}
