/*
 * Runs JreCleaner.main against a tree built under a "C:\" path and checks its printed output
 * through run(). With only Other/jre present it expects a not-installed message, then it adds a
 * MailMan folder holding jre and .install4j and checks that just those two go.
 */
package com.valredor.tool;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

public class JreCleanerTest {

    /**
     * Swaps System.out for an in-memory stream during one call to main so the printed text can be
     * asserted; trim drops the trailing newline.
     */
    private String run() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        System.setOut(new PrintStream(out));
        try {
            JreCleaner.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        return out.toString().trim();
    }

    @Test
    public void deletesJreAndInstall4jOnlyInMailManFolders() throws Exception {
        File root = new File("C:\\"), mm = new File(root, " MailMan 2 ");
        // Clears the tree first so leftovers from an earlier run cannot change what main finds.
        FileUtils.deleteDirectory(root);
        new File(root, "Other/jre").mkdirs();
        assertEquals("It seems MailMan was not installed at this computer.", run());

        FileUtils.touch(new File(mm, "jre/bin/java"));
        new File(mm, ".install4j").mkdirs();
        new File(mm, "lib").mkdirs();
        // A plain file named jre, which the last assertion expects to survive.
        FileUtils.touch(new File(root, "mailmanX/jre"));
        String out = run();
        // Exactly three printed lines are expected; only the last one's text is checked.
        assertEquals(3, out.split("\n").length);
        assertTrue(out.endsWith("Obsolete jre and .install4j directory cleanse finished."));
        assertFalse(new File(mm, "jre").exists() || new File(mm, ".install4j").exists());
        assertTrue(new File(mm, "lib").isDirectory() && new File(root, "Other/jre").isDirectory());
        assertTrue(new File(root, "mailmanX/jre").isFile());
    }
}
