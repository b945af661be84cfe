package com.peldetro.common.tool.utils;

import android.content.Context;

import com.peldetro.common.tool.LogHelper;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

public class StringUtils {

    /**
     * Writes the text to the file of that name in the app's files folder.
     */
    public static void saveStringToFile(Context context, String fileName, String text) {
        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            LogHelper.e("saveStringToFile " + fileName, e);
        }
    }
}
