/*
 * Takes recursive snapshots of a directory tree and compares a baseline against a later scan. Each
 * snapshot maps a bare file name to that file's size and last-modified time. Callers call
 * setBaseline and then setCurrent, and each call rescans the disk. isUnchanged then reports
 * whether the two maps hold the same names with equal sizes and timestamps. It returns false until
 * both snapshots exist.
 */
package app.filewatch;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class DirectoryDiff {

    /**
     * Stays null until setBaseline runs, and isUnchanged returns false while it is null.
     */
    private DirectorySnapshot baseline = null;
    private DirectorySnapshot current = null;

    /**
     * Built eagerly by the constructor's scan. Keys are names without their directory, so two
     * files named a.txt in different subfolders share one key.
     */
    class DirectorySnapshot {
        private Map<String, FileEntry> entries = new HashMap<>();

         DirectorySnapshot(File path) {
            entries.clear();
            scan(path);
        }

        /**
         * Depth-first walk: directories recurse into each child, and regular files are recorded.
         * Paths that are neither, such as a missing path, add nothing.
         */
        private void scan(File path) {
            if (path.isDirectory()) {
                File[] files = path.listFiles();
                // listFiles() returns null when the directory cannot be read
                if (files == null) {
                    return;
                }
                for (int i = 0; i < files.length; ++i) {
                    scan(files[i]);
                }
            } else if (path.isFile()) {
                addEntry(path.getName(), path.length(), path.lastModified());
            }
        }

        /**
         * Skips entries with an empty name, zero size or non-positive timestamp. Empty files are
         * never recorded, so creating or deleting one does not change the comparison.
         */
        private void addEntry(String name, long size, long lastModified) {
            String nameVerified;
            long sizeVerified;
            long lastModifiedVerified;
            if (name == null || name.length() <= 0) {
                return;
            } else {
                nameVerified = name;
            }
            if (size <= 0) {
                return;
            } else {
                sizeVerified = size;
            }
            if (lastModified <= 0) {
                return;
            } else {
                lastModifiedVerified = lastModified;
            }
            FileEntry entry = new FileEntry(nameVerified, sizeVerified, lastModifiedVerified);
            // The first file seen with a given name is kept and later ones are ignored, so
            // listFiles order decides which one is compared.
            if (!entries.containsKey(nameVerified)) {
                entries.put(nameVerified, entry);
            }
        }

        Map<String, FileEntry> getEntries() {
            return entries;
        }
    }

    class FileEntry {
        private long size;
        private long lastModified;

        FileEntry(String name/* just for reference */, long size, long lastModified) {
            this.size = size;
            this.lastModified = lastModified;
        }
        long getSize() {
            return size;
        }
        long getLastModified() {
            return lastModified;
        }
    }

    /**
     * Checks one way only: every entry of a must be in b with equal size and timestamp. Extra keys
     * in b pass here.
     */
    private boolean snapshotsMatch(DirectorySnapshot a, DirectorySnapshot b) {
        if (a == null || a.getEntries() == null || b == null || b.getEntries() == null) {
            return false;
        }
        Map<String, FileEntry> mapA = a.getEntries();
        Map<String, FileEntry> mapB = b.getEntries();

        for (Map.Entry<String, FileEntry> entry : mapA.entrySet()) {
            String keyA = entry.getKey();
            FileEntry valueA = entry.getValue();
            if (!mapB.containsKey(keyA)) {
                return false;
            }
            FileEntry valueB = mapB.get(keyA);
            if (valueA.getSize() != valueB.getSize()) {
                return false;
            }
            if (valueA.getLastModified() != valueB.getLastModified()) {
                return false;
            }
        }
        return true;
    }

    public void setBaseline(File directory) {
        baseline = new DirectorySnapshot(directory);
    }

    public boolean isUnchanged() {
        // The size check closes the gap left by snapshotsMatch. Baseline {a,b} and current {a,c}
        // have equal counts but fail on b, and current {a,b,c} fails the count.
        return (current != null
                && baseline != null
                && current.getEntries().size() == baseline.getEntries().size()
                && snapshotsMatch(baseline, current));
    }

    public void setCurrent(File directory) {
        current = new DirectorySnapshot(directory);
    }
}
