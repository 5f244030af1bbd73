/*
 * Deletes the jre and .install4j subfolders from each directory directly under C:\ whose name
 * starts with a fixed prefix, printing one line per deletion attempt and a summary; if no such
 * directory exists, only a notice is printed.
 */
package com.valredor.tool;

import java.io.File;
import java.io.FileFilter;

import javax.swing.JFrame;

import org.apache.commons.io.FileUtils;

public class JreCleaner extends JFrame {

    public static void main(String[] args) {

        File[] dirs = new File("C:\\").listFiles(new FileFilter() {

            @Override
            public boolean accept(File file) {
                return file.isDirectory() && file.getName().trim().toLowerCase().startsWith("mailman");
            }
        });


        // listFiles returns null when C:\ cannot be read, so null is handled like no match.
        if (null == dirs || 0 == dirs.length) {
            System.out.println("It seems MailMan was not installed at this computer.");
        } else {

            String[] deletes = {"jre", ".install4j"};
            for (File dir : dirs) {
                for (String str : deletes) {
                    File f = new File(dir, str);
                    if (f.exists() && f.isDirectory()) {
                        // deleteQuietly returns false instead of throwing, so one locked folder
                        // doesn't stop the loop.
                        System.out.println(String.format(FileUtils.deleteQuietly(f) ? "'%s' was deleted successfully." : "'%s' could not be deleted.", f.getAbsolutePath()));
                    }
                }
            }

            System.out.println("Obsolete jre and .install4j directory cleanse finished.");
        }
    }
}
