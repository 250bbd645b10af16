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
 * Test data of the account jobs: a copy of the backend's data folder in which the sample user
 * (13800000001) has the given password.
 */
public final class AccountData {

    public static final String PHONE = "13800000001";

    private AccountData() {
    }

    public static File withPassword(String password) {
        try {
            Path from = new File("stubs/backend/data").toPath();
            Path to = Files.createTempDirectory("account-data");
            try (Stream<Path> files = Files.walk(from)) {
                for (Path p : (Iterable<Path>) files::iterator) {
                    Path target = to.resolve(from.relativize(p).toString());
                    if (Files.isDirectory(p)) {
                        Files.createDirectories(target);
                    } else {
                        Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            Path users = to.resolve("users.json");
            JsonArray list = JsonParser.parseString(new String(Files.readAllBytes(users), StandardCharsets.UTF_8)).getAsJsonArray();
            for (int i = 0; i < list.size(); i++) {
                JsonObject user = list.get(i).getAsJsonObject();
                if (PHONE.equals(user.get("mobile").getAsString())) {
                    user.addProperty("password", password);
                }
            }
            Files.write(users, list.toString().getBytes(StandardCharsets.UTF_8));
            return to.toFile();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
