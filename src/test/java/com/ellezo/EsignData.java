package com.ellezo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * A copy of the backend's data folder with some answers replaced, for the e-sign tests that need
 * other data than the shared folder holds.
 */
public final class EsignData {

    private EsignData() {
    }

    /** The data folder with each {@code path, text} pair written over the copy. */
    public static File with(String... pathsAndTexts) {
        try {
            Path source = new File("stubs/backend/data").toPath();
            Path target = Files.createTempDirectory("esign-data");
            try (Stream<Path> files = Files.walk(source)) {
                for (Path p : (Iterable<Path>) files::iterator) {
                    Path to = target.resolve(source.relativize(p).toString());
                    if (Files.isDirectory(p)) {
                        Files.createDirectories(to);
                    } else {
                        Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            for (int i = 0; i + 1 < pathsAndTexts.length; i += 2) {
                Path to = target.resolve(pathsAndTexts[i]);
                Files.createDirectories(to.getParent());
                Files.write(to, pathsAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
            }
            return target.toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
