/*
 * Prepares Android resources and classes for a build. main first sets the shared base and target
 * paths. It then unpacks each main AAR once, merges its jars into target/classes, rewrites its res
 * folder into target/aar-res, records its manifest package and adds its assets. Test-only AARs
 * only get their jars merged into target/test-classes. One aapt run then takes the collected
 * folders and packages, and the test config is written only after aapt exits with 0.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step (generate-sources): puts the AAR libraries' classes on the class paths, rewrites their resources into a
 * form Debian's aapt (v1) accepts, runs aapt for R and the resource table, and writes Robolectric's config.
 * Arguments: project dir, app package, framework-res.apk. Reads target/aar-main.txt and target/aar-test.txt.
 */
public class PrepareAndroid {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String appPackage = args[1];
        String frameworkRes = args[2];
        List<Path> mainAars = readList(target.resolve("aar-main.txt"));
        List<Path> testAars = readList(target.resolve("aar-test.txt"));
        // An AAR in both lists counts as main only, so its jars are not merged into test-classes.
        testAars.removeAll(mainAars);

        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        Path assets = target.resolve("merged-assets");
        // Rebuilt from empty on each run, because copyTree never replaces an existing file and
        // copies from an earlier run would otherwise stay.
        deleteTree(assets);
        Files.createDirectories(assets);
        // App assets go in first, so on a path clash the app's file is kept; among AARs the
        // earlier one in the list wins.
        copyTree(base.resolve("src/main/assets"), assets);
        for (Path aar : mainAars) {
            Path dir = unpack(aar, classes);
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                Path out = target.resolve("aar-res").resolve(dir.getFileName());
                // A rewritten folder from an earlier run is reused as it is, so a change to the
                // rewrite rules needs target/aar-res cleared before it takes effect.
                if (!Files.exists(out)) {
                    rewriteRes(res, out);
                }
                resDirs.add(out);
            }
            Path rTxt = dir.resolve("R.txt");
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                // Only libraries with a non-empty R.txt add a package; the app's own package and
                // repeats are skipped, e.g. a.b, a.b and the app package give [a.b].
                if (pkg != null && !pkg.equals(appPackage) && !packages.contains(pkg)) packages.add(pkg);
            }
            copyTree(dir.resolve("assets"), assets);
        }
        // Test-only AARs give classes only; none of their resources, assets or packages reach
        // aapt.
        for (Path aar : testAars) unpack(aar, testClasses);

        Path rOut = target.resolve("generated-sources/r");
        Files.createDirectories(rOut);
        Path apk = target.resolve("resources.ap_");
        // -f overwrites earlier output, and -m puts the generated R sources in package folders
        // under the -J folder.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        // aapt also writes an R class for each collected library package; the packages are joined
        // by colons.
        cmd.addAll(List.of("-A", assets.toString(), "-I", frameworkRes, "--extra-packages", String.join(":", packages),
                "-J", rOut.toString(), "-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit throws before the test config is written; aapt prints to this process's
        // console.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Robolectric looks up this file on the test class path; the paths in it are absolute
        // because base was made absolute.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    /**
     * Splits the file's text on the platform path separator, trimming each piece and skipping
     * blanks; a missing file gives an empty list, which stays mutable for main's removeAll.
     * Example: 'a.aar:b.aar' gives [a.aar, b.aar].
     */
    static List<Path> readList(Path file) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(file)) return out;
        for (String s : Files.readString(file).trim().split(File.pathSeparator)) {
            if (!s.isBlank()) out.add(Paths.get(s.trim()));
        }
        return out;
    }

    /** Unzips an AAR once under target/aars and its classes.jar and libs/*.jar into the given classes folder. */
    static Path unpack(Path aar, Path classesDir) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aars").resolve(name);
        // The marker is named after the class folder, e.g. .unpacked-classes. While it exists the
        // whole step is skipped, and it is written last, so a run that fails part way repeats the
        // unpack.
        Path done = dir.resolve(".unpacked-" + classesDir.getFileName());
        if (Files.exists(done)) return dir;
        unzip(aar, dir);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        // All jars share one folder, classes.jar first, so a class found in two jars keeps the
        // later jar's copy.
        for (Path jar : jars) unzip(jar, classesDir);
        Files.deleteIfExists(classesDir.resolve("module-info.class"));
        Files.deleteIfExists(classesDir.resolve("META-INF/versions/9/module-info.class"));
        Files.writeString(done, "");
        return dir;
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = to.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves the destination, such as ../x, are skipped.
                if (!out.startsWith(to)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Matches a regex over the raw text and does not parse the XML: the first package
        // attribute wins, and the result is null if there is none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static void copyTree(Path from, Path to) throws IOException {
        // Files.walk yields each folder before its contents, so parent folders exist when files
        // are copied; files already at the destination are kept.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s::iterator) {
                Path out = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(out);
                else if (!Files.exists(out)) Files.copy(f, out);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts a folder's contents before the folder itself, e.g. a/b before a,
            // so each folder is empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    // ---- resource rewrites for aapt v1 (BUILD-NOTES.md) ----

    static final Pattern VERSIONED = Pattern.compile(".*-v(\\d+)(-.*)?$");

    /**
     * Makes two passes over the res subfolders in sorted order. The first gathers every macro
     * definition from values folders into one map, where a later folder replaces a same-named
     * earlier macro. The second writes each kept folder to out and copies non-XML files unchanged.
     */
    static void rewriteRes(Path res, Path out) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> folders;
        try (Stream<Path> s = Files.list(res)) {
            folders = s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
        }
        for (Path folder : folders) {
            if (!folder.getFileName().toString().startsWith("values")) continue;
            for (Path f : listFiles(folder)) {
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path folder : folders) {
            String name = folder.getFileName().toString();
            Matcher v = VERSIONED.matcher(name);
            // Folders qualified above API 29 are dropped: layout-v30 and values-night-v31 are
            // skipped, while values-v29 is kept.
            if (v.matches() && Integer.parseInt(v.group(1)) > 29) continue;
            Path outFolder = Files.createDirectories(out.resolve(name));
            for (Path f : listFiles(folder)) {
                String file = f.getFileName().toString();
                if (!file.endsWith(".xml")) {
                    Files.copy(f, outFolder.resolve(file), StandardCopyOption.REPLACE_EXISTING);
                    continue;
                }
                String text = Files.readString(f);
                text = inlineMacros(text, macros);
                if (name.startsWith("values")) {
                    text = rewriteValues(text);
                } else {
                    // Each attribute value starting with @id/ becomes @+id/, so aapt creates the
                    // id where it is used.
                    text = text.replaceAll("\"@id/", "\"@+id/");
                    text = text.replace("android:lStar=", "app:lStar=");
                    // The app namespace goes on the first tag whose name has only letters and
                    // hyphens, normally the root; the '?' in the XML declaration keeps the
                    // declaration from matching.
                    if (text.contains("app:lStar=") && !text.contains("xmlns:app=")) {
                        text = text.replaceFirst("(<[a-zA-Z-]+)(\\s)", "$1 xmlns:app=\"http://schemas.android.com/apk/res-auto\"$2");
                    }
                    text = extractInline(text, name, file.substring(0, file.length() - 4), out);
                }
                Files.writeString(outFolder.resolve(file), text);
            }
        }
    }

    static List<Path> listFiles(Path folder) throws IOException {
        try (Stream<Path> s = Files.list(folder)) {
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    static String inlineMacros(String text, Map<String, String> macros) {
        // Definitions are removed and each @macro/name reference takes the collected value, with
        // an unknown name becoming empty; quoteReplacement keeps dollar signs and backslashes in
        // values literal.
        text = text.replaceAll("(?s)\\s*<macro name=\"[^\"]+\">[^<]*</macro>", "");
        Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "")));
        m.appendTail(sb);
        return sb.toString();
    }

    static String rewriteValues(String text) {
        text = text.replaceAll("(?s)\\s*<overlayable.*?</overlayable>", "");
        text = text.replaceAll("(?s)\\s*<staging-public-group.*?</staging-public-group(-final)?>", "");
        // An id element becomes an item of type id, and a dimen whose value ends in %, e.g. 50%,
        // becomes a dimen item with fraction format.
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        text = text.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>",
                "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        text = text.replaceAll("\\s*<item name=\"android:lStar\">[^<]*</item>", "");
        // declare-styleables: android:lStar becomes a local float attribute; android: attrs lose format and children;
        // an attr declared twice in one styleable is dropped the second time
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group();
            // android:lStar in a styleable becomes a local float attr named android_lStar, and
            // other android: attrs keep only their name.
            block = block.replaceAll("<attr\\b[^>]*\\bname=\"android:lStar\"[^>]*?/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            block = block.replaceAll("(?s)<attr\\b[^>]*\\bname=\"(android:[^\"]+)\"[^>/]*>.*?</attr>", "<attr name=\"$1\"/>");
            block = block.replaceAll("<attr\\b[^>]*\\bname=\"(android:[^\"]+)\"[^>]*?/>", "<attr name=\"$1\"/>");
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("(?s)\\s*<attr\\b[^>]*\\bname=\"([^\"]+)\"(?:[^>]*?/>|[^>/]*>.*?</attr>)").matcher(block);
            StringBuilder b = new StringBuilder();
            while (a.find()) a.appendReplacement(b, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(b);
            m.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Never reset during a run, so the numbering continues across files and AARs and each
     * extracted name is unique, e.g. icon_inline_0 and then card_inline_1.
     */
    static int inlineCount;

    /** Moves aapt2-only inline resources (aapt:attr) into files of their own and points the parent attribute at them. */
    static String extractInline(String text, String folder, String fileName, Path out) throws IOException {
        Pattern p = Pattern.compile("(?s)<aapt:attr name=\"([^\"]+)\">\\s*(.*?)\\s*</aapt:attr>");
        while (true) {
            Matcher m = p.matcher(text);
            if (!m.find()) break;
            String attr = m.group(1);
            String inner = m.group(2);
            String root = inner.replaceFirst("(?s)^<([a-zA-Z-]+).*", "$1");
            // && binds before ||: objectAnimator, animator or a set holding an objectAnimator give
            // animator, pathInterpolator gives interpolator, and anything else gives drawable.
            String type = root.equals("objectAnimator") || root.equals("set") && inner.contains("objectAnimator")
                    || root.equals("animator") ? "animator" : root.equals("pathInterpolator") ? "interpolator" : "drawable";
            String name = fileName + "_inline_" + (inlineCount++);
            String ns = " xmlns:android=\"http://schemas.android.com/apk/res/android\"";
            // The android namespace is declared on the extracted root, because that root no longer
            // sits inside the parent that declared the namespace.
            String content = inner.replaceFirst("<" + root, "<" + root + ns);
            Path dir = Files.createDirectories(out.resolve(type));
            Files.writeString(dir.resolve(name + ".xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + content + "\n");
            // set the parent element's attribute and drop the inline block
            int start = m.start();
            // Steps back over closing tags and aapt tags to reach the opening tag of the element
            // that holds the block.
            int parentStart = text.lastIndexOf('<', start - 1);
            while (parentStart >= 0 && (text.startsWith("</", parentStart) || text.startsWith("<aapt", parentStart))) {
                parentStart = text.lastIndexOf('<', parentStart - 1);
            }
            String before = text.substring(0, start);
            String after = text.substring(m.end());
            int tagEnd = before.indexOf('>', parentStart);
            String parentTag = before.substring(parentStart, tagEnd);
            // The attribute is added just before that tag's '>', e.g.
            // android:drawable="@drawable/icon_inline_0".
            String newParent = parentTag + " " + attr + "=\"@" + type + "/" + name + "\"";
            text = before.substring(0, parentStart) + newParent + before.substring(tagEnd) + after;
        }
        return text;
    }
}
