/*
 * Music player screen that centres a 240 by 220 panel holding a filter field, stop, open-folder
 * and volume buttons, and up to six song buttons taken from MusicManager's local files.
 * refreshSongList builds every widget, and it runs on screen init, on each filter change and on
 * each scroll. lastSearch and scrollOffset carry the state from one build to the next. Rendering
 * fills the backdrop and panel and draws the title, current track and volume, then calls the
 * superclass render last.
 */
package caldetix.mp3player.client;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class MusicPlayerScreen extends class_437 {
    private final int panelWidth = 240;
    private final int panelHeight = 220;

    /**
     * Index of the first filtered file shown; each rebuild clamps it into the range 0 to
     * files.size() - 6.
     */
    private int scrollOffset = 0;
    private static final int VISIBLE_SONGS = 6;

    private class_342 searchField;
    /**
     * Filter text, stored lowercased and kept across rebuilds so the recreated text field can be
     * refilled with it.
     */
    private String lastSearch = "";

    // Flag to prevent event loop during programmatic text updates
    private boolean ignoreSearchEvent = false;

    protected MusicPlayerScreen() {
        super(class_2561.method_43470("Music Player"));
    }

    @Override
    protected void method_25426() {
        refreshSongList();
    }

    /**
     * A new text field is created on every call, so each keystroke runs a fresh rebuild through
     * the listener below.
     */
    private void refreshSongList() {
        this.method_37067();

        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;
        int startX = centerX - (panelWidth / 2);
        int startY = centerY - (panelHeight / 2);

        this.searchField = new class_342(this.field_22793, startX + 10, startY + 20, 220, 20, class_2561.method_43470("Filter..."));

        this.searchField.method_1863(text -> {
            // Only trigger if we aren't programmatically setting the text
            if (!ignoreSearchEvent) {
                lastSearch = text.toLowerCase();
                // A changed filter always starts the list at its first match.
                scrollOffset = 0;
                refreshSongList();
                // By now the nested rebuild has reassigned searchField, so it is the newly created
                // field that is passed here.
                this.method_25395(searchField);
            }
        });

        // Temporarily disable listener so restoring the previous filter text doesn't reset the scroll
        ignoreSearchEvent = true;
        this.searchField.method_1852(lastSearch);
        ignoreSearchEvent = false;

        this.method_37063(searchField);


        // The row holds four 52-px buttons with 5-px gaps, at x offsets 10, 67, 124 and 181, so
        // the last ends at 233 inside the 240-px panel.
        int btnY = startY + 45;
        int btnW = 52;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("⏹"), b -> MusicManager.stop())
                .method_46434(startX + 10, btnY, btnW, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("📂"), b -> {
            // "music" is relative to the working directory and is created if missing before being
            // passed to method_672.
            File musicDir = new File("music");
            if (!musicDir.exists()) musicDir.mkdirs();
            class_156.method_668().method_672(musicDir);
        }).method_46434(startX + 15 + btnW, btnY, btnW, 20).method_46431());

        // Each press shifts the volume by 0.1, which the footer shows as 10 percentage points.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("+"), b -> MusicManager.setVolume(MusicManager.getVolume() + 0.1f))
                .method_46434(startX + 20 + (btnW * 2), btnY, btnW, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("-"), b -> MusicManager.setVolume(MusicManager.getVolume() - 0.1f))
                .method_46434(startX + 25 + (btnW * 3), btnY, btnW, 20).method_46431());

        // Lowercasing the name makes the match case-insensitive, because lastSearch is already
        // lowercase.
        List<File> files = MusicManager.getLocalFiles().stream()
                .filter(f -> f.getName().toLowerCase().contains(lastSearch))
                .collect(Collectors.toList());
        // With 10 matches and an offset of 7, min(4, 7) gives 4. With 3 matches, min(-3, offset)
        // is negative, so max brings it to 0.
        scrollOffset = Math.max(0, Math.min(files.size() - VISIBLE_SONGS, scrollOffset));

        int listY = startY + 70; // Starts below controls
        // Rows are 22 px apart from 70 px below the panel top. Slots past the end of the list get
        // no button.
        for (int i = 0; i < VISIBLE_SONGS; i++) {
            int index = scrollOffset + i;
            if (index < files.size()) {
                File f = files.get(index);
                // Names over 30 characters keep 27 plus "...", e.g. a 40-character name becomes a
                // 30-character label.
                String label = "▶ " + (f.getName().length() > 30 ? f.getName().substring(0, 27) + "..." : f.getName());

                // Each button captures its own File, so a click plays the file shown on that row.
                this.method_37063(class_4185.method_46430(class_2561.method_43470(label), b -> MusicManager.playFile(f))
                        .method_46434(startX + 10, listY + (i * 22), 220, 20).method_46431());
            }
        }
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // A positive vertical amount moves toward the start of the list. The int cast truncates,
        // so a delta of 0.5 scrolls nothing. refreshSongList does the clamping.
        scrollOffset -= (int) verticalAmount;
        refreshSongList();
        return true;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, this.field_22789, this.field_22790, 0xFF000000);

        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;
        int startX = centerX - (panelWidth / 2);
        int startY = centerY - (panelHeight / 2);

        context.method_25294(startX, startY, startX + panelWidth, startY + panelHeight, 0xFF151515);
        context.method_25300(this.field_22793, "MUSIC PLAYER", centerX, startY + 8, 0xFFFFAA00);

        String track = MusicManager.getCurrentTrackName();
        // Long names are cut to 35 characters plus "...", so a 50-character name becomes 38
        // characters.
        if (track.length() > 38) track = track.substring(0, 35) + "...";

        // Footers with safe bottom margin (Panel height 220 - 25 px offset)
        context.method_25300(this.field_22793, "Now Playing: " + track, centerX, startY + panelHeight - 25, 0xFF55FF55);
        // The int cast truncates, so a volume of 0.456 shows as 45%.
        context.method_25300(this.field_22793, "Volume: " + (int)(MusicManager.getVolume() * 100) + "%", centerX, startY + panelHeight - 12, 0xFF55FFFF);

        // Called after the fills, so whatever the superclass draws appears on top of the backdrop
        // and panel.
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
