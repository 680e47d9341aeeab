/*
 * Static helpers that copy text to, read text from and reset the system clipboard through the
 * app-wide context in App.instance.
 */
package com.velrimex.tv.movies.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.velrimex.tv.movies.App;

public class ClipboardUitls {

    public static void copy(String content) {
        // Null or empty input leaves the clipboard unchanged.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) App.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setText(content.trim());
        // This runs after setText, so the clip finally holds the untrimmed content.
        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, content));
    }

    public static String getClipContent() {
        // Returns the first item's text, or an empty string when there is no clip, no items, no
        // text or any exception.
        try {
            ClipboardManager clipboardManager = (ClipboardManager) App.instance.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null && clipboardManager.hasPrimaryClip() &&
                    clipboardManager.getPrimaryClip().getItemCount() > 0) {
                CharSequence addedText = clipboardManager.getPrimaryClip().getItemAt(0).getText();
                String addedTextString = addedText == null ? "" : addedText.toString();
                if (!TextUtils.isEmpty(addedTextString)) {
                    return addedTextString;
                }
            }
            return "";
        } catch (Exception ignored) {
        }
        return "";
    }

    public static void clearClipboard() {
        ClipboardManager clipboardManager = (ClipboardManager) App.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            try {
                // Sets the current clip again, then clears the text. Any failure is printed and
                // the call returns normally.
                clipboardManager.setPrimaryClip(clipboardManager.getPrimaryClip());
                clipboardManager.setText(null);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
