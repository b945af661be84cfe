/*
 * Builds a small file tree in a temporary folder and asks LuaCommon, through GameHost, to zip a
 * semicolon-separated list of paths into an output folder. The result arrives as a JSON event on
 * Lua callback 9, after the background zip finishes. The test checks the entry names inside the
 * archive, that the working folder is removed, and that a target in a missing folder reports
 * failure.
 */
package com.syroren.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.cocos2dx.lua.GameHost;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
public class UploadFoldersZipTest {
    /**
     * JUnit deletes this folder and everything under it after each test.
     */
    @Rule
    public TemporaryFolder mTmp = new TemporaryFolder();

    @Test
    public void zipsTheListedFoldersAndFilesAndReportsThePath() throws Exception {
        File src = mTmp.newFolder("src");
        new File(src, "dirA/sub").mkdirs();
        Files.writeString(new File(src, "dirA/a.log").toPath(), "a");
        Files.writeString(new File(src, "dirA/sub/b.log").toPath(), "b");
        Files.writeString(new File(src, "fileB").toPath(), "B");
        File out = mTmp.newFolder("out");
        GameHost host = new GameHost();
        // Registers callback id 9, which receives both the success and the failure events below.
        host.run("com.syroren.common.LuaCommon registerUploadZip 9");
        // The list is quoted so it reaches the method as one argument. Semicolons separate the
        // folder dirA from the file fileB.
        String lua = host.run("com.syroren.common.LuaCommon uploadZipFolders " + out + " logs.zip '"
                + src + "/dirA;" + src + "/fileB'");
        // The zipping runs on a background thread; its result reaches Lua on a later turn.
        for (int i = 0; i < 50 && !lua.contains("lua 9 "); i++) {
            lua += host.run(":wait 1");
        }
        // Skips the six characters of "lua 9 " and parses the rest of the output as JSON.
        JSONObject event = new JSONObject(lua.substring(lua.indexOf("lua 9 ") + 6).trim());
        File zip = new File(out, "logs.zip");
        assertEquals("EVENT_ZIP_COMPRESSED_SUCCESS", event.getString("event"));
        assertEquals(zip.getPath(), event.getString("data"));
        Set<String> names = new TreeSet<>();
        try (ZipFile zipFile = new ZipFile(zip)) {
            for (ZipEntry entry : Collections.list(zipFile.entries())) names.add(entry.getName());
        }
        // Entries are named relative to each listed path's parent. dirA keeps its whole subtree,
        // fileB sits at the root, and no src prefix appears.
        assertEquals(Set.of("dirA/a.log", "dirA/sub/b.log", "fileB"), names);
        // The working folder created inside the output folder is gone after zipping.
        assertFalse(new File(out, "temp_data_folder").exists());

        // The archive can't be written in a folder that does not exist.
        lua = host.run("com.syroren.common.LuaCommon uploadZipFolders " + out + " missing/logs.zip " + src + "/fileB");
        for (int i = 0; i < 50 && !lua.contains("lua 9 "); i++) {
            lua += host.run(":wait 1");
        }
        // The failure event carries no data field.
        assertEquals("{\"event\":\"EVENT_ZIP_COMPRESSED_FAILED\"}", lua.substring(lua.indexOf("lua 9 ") + 6).trim());
    }
}
