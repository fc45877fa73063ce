/*
 * Records each owner's pets in a text file with one UUID per line. Every read and write runs as a
 * CompletableFuture on a single daemon thread, so tasks never overlap and finish in the order they
 * were submitted. Adding skips an id the file already contains, and loading turns every non-blank
 * line into a UUID. An I/O failure is wrapped in UncheckedIOException and completes the returned
 * future exceptionally.
 */
package com.lansavik.pickablepets.utils;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each owner's pets file holds one pet UUID per line.
 */
public class PlayerPets {
    // One thread runs every file task, so they happen in the order they were asked for.
    private static final ExecutorService IO = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "PickablePets pets files");
        // As a daemon thread, it does not keep the JVM running at shutdown.
        thread.setDaemon(true);
        return thread;
    });

    public static CompletableFuture<Void> addPetAsync(Path path, UUID petID) {
        return CompletableFuture.runAsync(() -> addPet(path, petID.toString()), IO);
    }

    /**
     * The string is written without being parsed, but loadPetAsync parses every line with
     * UUID.fromString, so a line that is not a UUID makes that load future fail.
     */
    public static CompletableFuture<Void> saveOldPet(Path path, String petID) {
        return CompletableFuture.runAsync(() -> addPet(path, petID), IO);
    }

    /**
     * A missing file is an empty list.
     */
    public static CompletableFuture<List<UUID>> loadPetAsync(Path path) {
        // Blank lines are dropped before the lines are parsed.
        return CompletableFuture.supplyAsync(() -> readPets(path).stream().map(UUID::fromString).toList(), IO);
    }

    private static List<String> readPets(Path path) {
        try {
            return Files.exists(path) ? Files.readAllLines(path).stream().filter(line -> !line.isBlank()).toList() : List.of();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void addPet(Path path, String petID) {
        // The read and the append happen in one task on the single thread, so two adds of the same
        // id queued one after the other write it only once; the match is on exact text.
        if (readPets(path).contains(petID)) return;
        try {
            Files.createDirectories(path.getParent());
            // CREATE together with APPEND starts the file if it is missing and otherwise adds one
            // line ending in the platform's line separator.
            Files.writeString(path, petID + System.lineSeparator(), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
