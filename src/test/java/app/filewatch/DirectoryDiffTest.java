/*
 * Checks that DirectoryDiff reports a folder as unchanged only when nothing it compares differs
 * between a baseline scan and a later current scan. unchangedAfter enforces the order the class
 * needs: setBaseline on the root, then the change, then setCurrent, then isUnchanged. rewrite
 * creates missing parent folders, writes the text as UTF-8 and then sets the modification time, so
 * every file has a known size and time.
 */
package app.filewatch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DirectoryDiffTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File write(String path, String text, long time) {
        File file = new File(folder.getRoot(), path);
        rewrite(file, text, time);
        return file;
    }

    private boolean unchangedAfter(Runnable change) {
        DirectoryDiff diff = new DirectoryDiff();
        diff.setBaseline(folder.getRoot());
        change.run();
        diff.setCurrent(folder.getRoot());
        return diff.isUnchanged();
    }

    @Test
    public void seesEachKindOfChangeBetweenTwoScans() throws Exception {
        File a = write("a.txt", "abc", 1_000_000L);
        File b = write("sub/b.txt", "defg", 2_000_000L);
        DirectoryDiff fresh = new DirectoryDiff();
        fresh.setBaseline(folder.getRoot());
        // With only a baseline taken and no current scan, the diff is expected to report a change.
        assertFalse(fresh.isUnchanged());

        assertTrue(unchangedAfter(() -> { }));
        // The size goes from 3 to 4 bytes while the time stays at 1,000,000 ms; the next line
        // changes only the time.
        assertFalse(unchangedAfter(() -> rewrite(a, "abcd", 1_000_000L)));
        assertFalse(unchangedAfter(() -> a.setLastModified(3_000_000L)));
        assertFalse(unchangedAfter(() -> rewrite(new File(folder.getRoot(), "c.txt"), "new", 1_000_000L)));
        assertFalse(unchangedAfter(() -> b.delete()));
    }

    @Test
    public void emptyFilesAndSameNamesInOtherFoldersAreNotSeen() throws Exception {
        write("a.txt", "abc", 1_000_000L);
        File empty = write("empty.txt", "", 1_000_000L);
        // Deleting a zero-byte file, and adding other/a.txt with the same name, text and time as
        // a.txt, are both expected to go unnoticed.
        assertTrue(unchangedAfter(() -> empty.delete()));
        assertTrue(unchangedAfter(() -> rewrite(new File(folder.getRoot(), "other/a.txt"), "abc", 1_000_000L)));

        DirectoryDiff missing = new DirectoryDiff();
        // A folder that exists in neither scan counts as unchanged.
        missing.setBaseline(new File(folder.getRoot(), "absent"));
        missing.setCurrent(new File(folder.getRoot(), "absent"));
        assertTrue(missing.isUnchanged());
    }

    private static void rewrite(File file, String text, long time) {
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), text.getBytes("UTF-8"));
            // The time is set after the write, since the write itself stamps the current time.
            file.setLastModified(time);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
