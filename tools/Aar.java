/*
 * Unpacks Android library archives for a plain Java build. main walks every .aar in AAR_DIR and
 * copies the class files of its jars into CLASSES_DIR through unzip and copy. When a framework apk
 * is passed, it also reads each library's package from its manifest and copies its res files under
 * target/aar-res. The collected res folders and packages feed one aapt run, and a failed run stops
 * the process before the Robolectric config is written.
 */
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step run by the pom with the JDK's single-file launcher:
 * java tools/Aar.java AAR_DIR CLASSES_DIR [FRAMEWORK_RES_APK]
 * Puts the classes of every AAR (classes.jar and libs/*.jar) into CLASSES_DIR. With the framework
 * apk given it also runs aapt over the app's res and the AARs' res, writing R.java files to
 * target/generated-sources/aapt and target/resources.ap_, and the Robolectric test config.
 */
public class Aar {

    public static void main(String[] args) throws Exception {
        File aarDir = new File(args[0]);
        File classes = new File(args[1]);
        File target = new File("target");
        List<String> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        File[] aars = aarDir.listFiles();
        // listFiles gives null when AAR_DIR is not a readable directory; main then returns with
        // nothing extracted and no aapt run, even when the framework apk is given.
        if (aars == null) {
            return;
        }
        for (File aar : aars) {
            if (!aar.getName().endsWith(".aar")) {
                continue;
            }
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                    String name = entry.getName();
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        // Entries are copied over existing files, so when two AARs hold the same
                        // class path the one listed later wins, and listFiles follows no set
                        // order.
                        unzip(zip.getInputStream(entry), classes);
                    }
                }
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                if (args.length < 3 || manifest == null) {
                    continue;
                }
                String text = new String(zip.getInputStream(manifest).readAllBytes(), StandardCharsets.UTF_8);
                // The first package attribute in the manifest text is taken, e.g.
                // package="com.example.lib" yields com.example.lib.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(text);
                // zxing-lite and PictureSelector give classes only; androidx gets an R but no res,
                // since its res clashes with the support library's under the same names.
                if (!m.find() || m.group(1).startsWith("com.king.zxing") || m.group(1).startsWith("com.luck.picture.lib")) {
                    continue;
                }
                // Recorded before the res checks, so a library with no res, or an androidx one,
                // still gets an R class through --extra-packages.
                packages.add(m.group(1));
                if (m.group(1).startsWith("androidx.") || !hasRes(zip)) {
                    continue;
                }
                // Each AAR gets its own folder named after its file, so res from different
                // libraries never overwrite each other; entries keep their res/ prefix, hence the
                // res subfolder added to resDirs.
                File resOut = new File(target, "aar-res/" + aar.getName());
                for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                    if (entry.getName().startsWith("res/") && !entry.isDirectory()) {
                        copy(zip.getInputStream(entry), new File(resOut, entry.getName()));
                    }
                }
                resDirs.add(new File(resOut, "res").getPath());
            }
        }
        if (args.length < 3) {
            return;
        }
        File gen = new File(target, "generated-sources/aapt");
        gen.mkdirs();
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", args[2], "-J", gen.getPath(),
                "-F", new File(target, "resources.ap_").getPath(), "-S", "src/main/res"));
        for (String dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir);
        }
        cmd.add("--extra-packages");
        // The packages are joined with colons, e.g. a.b and c.d give a.b:c.d.
        cmd.add(String.join(":", packages));
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // waitFor blocks until aapt ends; a nonzero exit ends the JVM with status 1, so the build
        // step fails and no test config is written.
        if (aapt.waitFor() != 0) {
            System.exit(1);
        }
        File config = new File(target, "test-classes/com/android/tools/test_config.properties");
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), ("android_merged_manifest=" + new File("src/main/AndroidManifest.xml").getAbsolutePath()
                + "\nandroid_resource_apk=" + new File(target, "resources.ap_").getAbsolutePath()
                + "\nandroid_custom_package=com.belbero.firm\n").getBytes(StandardCharsets.UTF_8));
    }

    private static boolean hasRes(ZipFile zip) {
        return zip.stream().anyMatch(e -> e.getName().startsWith("res/") && !e.isDirectory());
    }

    private static void unzip(InputStream jar, File out) throws Exception {
        try (ZipInputStream in = new ZipInputStream(jar)) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                // Directories are skipped since copy creates parent folders itself;
                // module-info.class is skipped so no library's module descriptor lands in the
                // shared classes folder.
                if (!entry.isDirectory() && !entry.getName().endsWith("module-info.class")) {
                    copy(in, new File(out, entry.getName()));
                }
            }
        }
    }

    private static void copy(InputStream in, File file) throws Exception {
        file.getParentFile().mkdirs();
        // The input stream stays open for the caller, and any file already at that path is
        // replaced.
        try (OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
    }
}
