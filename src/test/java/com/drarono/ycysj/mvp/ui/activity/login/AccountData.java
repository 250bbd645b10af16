/*
 * Builds a fresh copy of the backend data folder stubs/backend/data in a new temporary directory
 * for each call, then rewrites one file in that copy. withPassword parses users.json as a JSON
 * array and sets the password of every user whose mobile equals PHONE. withAnswer overwrites the
 * file at a relative path with the given JSON. Both work only on the copy, so the shared folder is
 * left as it is, and both turn IO failures into UncheckedIOException so that they can be returned
 * straight from a dataDir override.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * Test data of the account jobs: copies of the backend's data folder with a few answers changed.
 */
public final class AccountData {

    /**
     * The sample user's mobile number; it is matched in users.json and typed into the phone fields
     * by the log-in tests.
     */
    public static final String PHONE = "13800000001";

    private AccountData() {
    }

    /** A copy in which the sample user (13800000001) has the given password. */
    public static File withPassword(String password) {
        File dir = copy();
        try {
            Path users = dir.toPath().resolve("users.json");
            JsonArray list = JsonParser.parseString(new String(Files.readAllBytes(users), StandardCharsets.UTF_8)).getAsJsonArray();
            for (int i = 0; i < list.size(); i++) {
                JsonObject user = list.get(i).getAsJsonObject();
                // Every entry with this mobile is changed, not just the first one; an entry
                // without a mobile field makes get return null, and getAsString then throws a
                // NullPointerException.
                if (PHONE.equals(user.get("mobile").getAsString())) {
                    user.addProperty("password", password);
                }
            }
            // The whole file is replaced by the compact form of the array.
            Files.write(users, list.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return dir;
    }

    /** A copy in which the answer file at {@code path} (under the data folder) holds {@code json}. */
    public static File withAnswer(String path, String json) {
        File dir = copy();
        try {
            // The path is resolved against the copy, and its parent folder must already exist
            // there, because Files.write does not create folders.
            Files.write(dir.toPath().resolve(path), json.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return dir;
    }

    private static File copy() {
        try {
            Path from = new File("stubs/backend/data").toPath();
            Path to = Files.createTempDirectory("account-data");
            // Files.walk yields the root first and each parent before its children, so every
            // directory exists before any file in it is copied; try-with-resources closes the
            // stream.
            try (Stream<Path> files = Files.walk(from)) {
                for (Path p : (Iterable<Path>) files::iterator) {
                    // The root relativizes to an empty path, so its target is the temporary
                    // directory itself, which createDirectories accepts even though it already
                    // exists.
                    Path target = to.resolve(from.relativize(p).toString());
                    if (Files.isDirectory(p)) {
                        Files.createDirectories(target);
                    } else {
                        Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            return to.toFile();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
