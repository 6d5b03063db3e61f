/*
 * Stateless static helpers that the activities call. getAppVersion reads the manifest through the
 * application instance. showLog builds an AlertDialog whose RecyclerView is driven by the private
 * ChangelogAdapter, which splits each changelog line at its first colon into a title and a text.
 * writeBytesToFile and canWriteToDownloadFolder stand apart: one writes a byte array to a named
 * file, and the other tells whether the shared storage may be written on this Android version.
 */
package com.ixlenor.myanmarebook.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlenor.myanmarebook.R;
import com.ixlenor.myanmarebook.databinding.WhatsnewItemBinding;
import com.ixlenor.myanmarebook.databinding.WhatsnewMainBinding;
import com.ixlenor.myanmarebook.util.SMEApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Helpers of the about and reader screens: navigation intents, the app version, the changelog
 * dialog and saving a file to a folder.
 */
public class AboutUtils {

    /**
     * Only builds an explicit Intent for the activity class; the caller adds any extras and starts
     * it.
     */
    public static Intent navIntent(Context context, Class<?> activity) {
        return new Intent(context, activity);
    }

    /** The version name from the manifest. */
    public static String getAppVersion() {
        // Uses the application instance, so the version can be read without an Activity; a failed
        // package lookup yields an empty string.
        Context context = SMEApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Shows the changelog in a dialog. Each line of the string appChangelog is one entry, written
     * "title: text".
     */
    public static void showLog(Activity activity) {
        WhatsnewMainBinding binding = WhatsnewMainBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        binding.titleTextView.setText(activity.getString(R.string.msg_about_version, getAppVersion()));
        binding.itemsRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // String.split drops trailing empty strings, so a final newline in the resource adds no
        // empty row.
        binding.itemsRecyclerView.setAdapter(new ChangelogAdapter(activity.getString(R.string.appChangelog).split("\n")));
        binding.button.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * FileOutputStream creates the file or truncates an existing one, and then all bytes are
     * written. try-with-resources closes the stream even when write throws, and the IOException
     * passes to the caller.
     */
    public static void writeBytesToFile(File directory, String fileName, byte[] fileContent) throws IOException {
        try (FileOutputStream outputStream = new FileOutputStream(new File(directory, fileName))) {
            outputStream.write(fileContent);
        }
    }

    /** From Android 10 on, no permission is needed; before that, the storage write permission. */
    public static boolean canWriteToDownloadFolder(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private static class ChangelogAdapter extends RecyclerView.Adapter<ChangelogAdapter.ViewHolder> {

        private final String[] entries;

        ChangelogAdapter(String[] entries) {
            this.entries = entries;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final WhatsnewItemBinding binding;

            ViewHolder(WhatsnewItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(WhatsnewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // A limit of 2 splits at the first colon only, so later colons stay in the text: "Fix:
            // a:b" gives the title "Fix" and the content "a:b". A line with no colon becomes a
            // title with empty content.
            String[] parts = entries[position].split(":", 2);
            holder.binding.itemTitleTextView.setText(parts[0].trim());
            holder.binding.itemContentTextView.setText(parts.length > 1 ? parts[1].trim() : "");
        }

        @Override
        public int getItemCount() {
            return entries.length;
        }
    }
}
