/*
 * Build step run by Maven at generate-sources (java tools/Prepare.java, see pom.xml):
 *  1. copies src/main/java, less the files that build-excluded.txt names, to target/generated-sources/app;
 *  2. unpacks every AAR of target/aars (classes.jar and libs/*.jar) onto target/classes, and lists
 *     those library classes in target/library-classes.txt (tools/Remap.java leaves them alone);
 *  3. copies each AAR's res/ to target/aar-res/, mending what Debian's aapt (API 29) can't read;
 *  4. runs aapt (the resources apk and the symbol list R.txt), then writes the R classes: for each AAR's
 *     package the symbols of its own R.txt, for the app's packages the symbols that no AAR declares;
 *  5. writes com/android/tools/test_config.properties, which tells Robolectric where they are.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Prepare {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        String frameworkRes = args.length > 1 ? args[1] : "/usr/share/android-framework-res/framework-res.apk";
        target = base.resolve("target");
        copySources();
        Map<String, Set<String>> packages = unpackAars();
        runAapt(frameworkRes);
        writeRClasses(packages);
        writeTestConfig();
    }

    /** The first-commit files that are not in the build yet: one path a line, '#' starts a comment. */
    static Set<String> excluded() throws IOException {
        Set<String> out = new HashSet<>();
        for (String line : Files.readAllLines(base.resolve("build-excluded.txt"))) {
            line = line.replaceAll("#.*", "").trim();
            if (!line.isEmpty()) out.add(line);
        }
        return out;
    }

    static void copySources() throws IOException {
        Path from = base.resolve("src/main/java"), to = target.resolve("generated-sources/app");
        deleteTree(to);
        Set<String> excluded = excluded();
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String relative = base.relativize(file).toString().replace(File.separatorChar, '/');
                if (excluded.contains(relative)) continue;
                Path copy = to.resolve(from.relativize(file).toString());
                Files.createDirectories(copy.getParent());
                Files.copy(file, copy, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Unpacks the AARs once (a stamp names those done); returns their R packages and symbols ("type name"). */
    static Map<String, Set<String>> unpackAars() throws IOException {
        Path aars = target.resolve("aars"), classes = target.resolve("classes"), resDir = target.resolve("aar-res");
        List<Path> all = new ArrayList<>();
        if (Files.isDirectory(aars)) try (Stream<Path> s = Files.list(aars)) {
            s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(all::add);
        }
        Path stamp = target.resolve("aars.stamp"), list = target.resolve("library-classes.txt");
        String names = all.stream().map(p -> p.getFileName().toString()).collect(Collectors.joining("\n"));
        boolean done = Files.exists(stamp) && Files.readString(stamp).equals(names);
        Map<String, Set<String>> packages = new LinkedHashMap<>();
        Set<String> libraryClasses = new TreeSet<>();
        if (!done) deleteTree(resDir);
        for (Path aar : all) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                if (manifest != null) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                            .matcher(new String(zip.getInputStream(manifest).readAllBytes(), StandardCharsets.UTF_8));
                    ZipEntry symbols = zip.getEntry("R.txt");
                    if (m.find() && symbols != null) {
                        Set<String> own = packages.computeIfAbsent(m.group(1), k -> new HashSet<>());
                        for (String line : new String(zip.getInputStream(symbols).readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                            String[] f = line.trim().split(" ");
                            if (f.length >= 3) own.add(f[1] + " " + f[2]);
                        }
                    }
                }
                if (done) continue;
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.isDirectory()) continue;
                    if (e.getName().equals("classes.jar") || e.getName().matches("libs/[^/]+\\.jar")) {
                        try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                            unpackJar(jar, classes, libraryClasses);
                        }
                    } else if (e.getName().startsWith("res/") && !newerThanAapt(e.getName())) {
                        Path out = resDir.resolve(name).resolve(e.getName());
                        Files.createDirectories(out.getParent());
                        Files.copy(zip.getInputStream(e), out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            if (Files.isDirectory(resDir.resolve(name))) mendRes(resDir.resolve(name));
        }
        if (!done) {
            Files.write(list, libraryClasses);
            Files.writeString(stamp, names);
        }
        return packages;
    }

    static void unpackJar(ZipInputStream jar, Path classes, Set<String> libraryClasses) throws IOException {
        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
            String n = c.getName();
            if (c.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                    || (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") && !n.startsWith("META-INF/services/"))) continue;
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
            if (n.endsWith(".class")) libraryClasses.add(n);
        }
    }

    /** Resource folders for API 30 and up name framework resources that API 29's framework lacks. */
    static boolean newerThanAapt(String entry) {
        Matcher m = Pattern.compile("^res/[^/]*-v(\\d+)(-|/)").matcher(entry);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    /**
     * aapt 1 quirks: the short id form, attributes newer than its framework (API 29), a format given
     * again to a framework attribute, ids that a layout names before it declares them, fraction dimens, and aapt 2's macros (their uses get the macro's value).
     */
    static void mendRes(Path res) throws IOException {
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path p : xmls) {
            Matcher m = macro.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : xmls) {
            String xml = Files.readString(p), before = xml;
            xml = macro.matcher(xml).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet()) xml = xml.replace("@macro/" + e.getKey(), e.getValue());
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
            xml = xml.replace("android:lStar", "lStar");
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            if (p.getParent().getFileName().toString().startsWith("layout")) xml = xml.replace("\"@id/", "\"@+id/");
            if (!xml.equals(before)) Files.writeString(p, xml);
        }
    }

    /** The R packages of the app's own code: the app and its modules (ads, billing, features...). */
    static final List<String> APP_PACKAGES = List.of("com.quanoria.android.apps",
            "com.testtracker.coreui", "com.testtracker.coreuitrip", "com.quanoria.android.apps.activitydetailscharts",
            "com.quanoria.android.apps.ads.lib.android", "com.quanoria.android.apps.base.ui.lib.android",
            "com.quanoria.android.apps.billing.lib.android", "com.quanoria.android.apps.recommendation.lib.android",
            "com.tracker.featureactivitydetails", "com.tracker.featureactivitydetailsquickrides",
            "com.tracker.featurehistory", "com.tracker.featureintro", "com.tracker.featurepremium");

    static void runAapt(String frameworkRes) throws Exception {
        Path scratch = target.resolve("aapt-r");
        deleteTree(scratch);
        Files.createDirectories(scratch);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--non-constant-id", "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes, "-J", scratch.toString(), "--output-text-symbols", target.toString(),
                "-F", target.resolve("resources.ap_").toString(), "-S", base.resolve("src/main/res").toString()));
        Path resDir = target.resolve("aar-res");
        if (Files.isDirectory(resDir)) try (Stream<Path> s = Files.list(resDir)) {
            for (Path p : (Iterable<Path>) s.sorted()::iterator)
                if (Files.isDirectory(p.resolve("res"))) { cmd.add("-S"); cmd.add(p.resolve("res").toString()); }
        }
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed (see above)");
    }

    /** R classes from target/R.txt (lines "int type name 0x7f..." and "int[] styleable name { ... }"). */
    static void writeRClasses(Map<String, Set<String>> aarSymbols) throws IOException {
        Path rDir = target.resolve("generated-sources/r");
        deleteTree(rDir);
        List<String[]> symbols = new ArrayList<>();
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] f = line.trim().split(" ", 4);
            if (f.length == 4) symbols.add(f);
            // android:lStar became the app attr lStar above; androidx.core's code reads the styleable index under its old name.
            if (f.length == 4 && f[1].equals("styleable") && f[2].endsWith("_lStar"))
                symbols.add(new String[] {f[0], f[1], f[2].replace("_lStar", "_android_lStar"), f[3]});
        }
        Set<String> fromAars = new HashSet<>();
        aarSymbols.values().forEach(fromAars::addAll);
        // Ids that the app's own layouts declare stay in the app's R classes, even where an AAR declares the same name.
        Path layouts = base.resolve("src/main/res/layout");
        if (Files.isDirectory(layouts)) try (Stream<Path> s = Files.list(layouts)) {
            for (Path layout : (Iterable<Path>) s::iterator) {
                Matcher m = Pattern.compile("@\\+id/(\\w+)").matcher(Files.readString(layout));
                while (m.find()) fromAars.remove("id " + m.group(1));
            }
        }
        Map<String, Set<String>> wanted = new LinkedHashMap<>(aarSymbols);
        for (String p : APP_PACKAGES) wanted.put(p, null);
        for (Map.Entry<String, Set<String>> e : wanted.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String[] f : symbols) {
                String key = f[1] + " " + f[2];
                if (e.getValue() == null ? fromAars.contains(key) : !e.getValue().contains(key)) continue;
                String value = f[0].equals("int[]") ? f[3].replace("{ ", "{ ").trim() : f[3];
                types.computeIfAbsent(f[1], t -> new StringBuilder()).append("        public static ")
                        .append(f[0].equals("int[]") ? "final int[] " : "int ").append(f[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder java = new StringBuilder("/* Written by tools/Prepare.java from aapt's R.txt. */\npackage ")
                    .append(e.getKey()).append(";\n\npublic final class R {\n");
            types.forEach((type, fields) -> java.append("    public static final class ").append(type).append(" {\n")
                    .append(fields).append("    }\n"));
            Path file = rDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java.append("}\n"));
        }
    }

    static void writeTestConfig() throws IOException {
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.createDirectories(target.resolve("assets"));
        Files.writeString(config, String.join("\n",
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml"),
                "android_resource_apk=" + target.resolve("resources.ap_"),
                "android_merged_assets=" + target.resolve("assets"),
                "android_custom_package=com.quanoria.android.apps", ""));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
