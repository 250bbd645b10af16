package com.drarono.ycysj.app;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * Backend data for one test: a copy of the data folder in which one path answers otherwise.
 */
public final class TestData {

    private TestData() {
    }

    /** A copy of {@code data} whose file {@code path} (e.g. "app/auth/menu.json") holds {@code json}. */
    public static File withAnswer(File data, String path, String json) throws IOException {
        Path from = data.toPath();
        Path to = Files.createTempDirectory("data");
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        Files.write(to.resolve(path), json.getBytes(StandardCharsets.UTF_8));
        return to.toFile();
    }
}
