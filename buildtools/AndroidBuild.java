// The Android part of the Maven build, JDK only (run by antrun as a single-file Java program).
//   expand DIR_AARS DIR_CLASSES DIR_EXPLODED
//       puts each AAR's classes.jar and libs/*.jar on the class path (DIR_CLASSES) and keeps its
//       res/, R.txt and AndroidManifest.xml under DIR_EXPLODED/<aar name>/
//   resources DIR_EXPLODED APP_RES MANIFEST ASSETS DIR_OUT DIR_GEN DIR_TEST_CONFIG
//       filters the libraries' res for API 29's framework-res, compiles and links everything with
//       aapt2, writes the app's R (aapt2) and one R per library package, the resources apk and
//       com/android/tools/test_config.properties for Robolectric
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs the Android part of the build as one JDK-only program, choosing its mode by the first
 * argument. expand unpacks AARs: jar contents go onto a shared class directory on every run, while
 * res, R.txt and the manifest are copied only once per AAR, guarded by a marker file. resources
 * reads those exploded folders and filters each library's res into a zip compiled with aapt2 and
 * kept between runs. It recompiles the app's res every time, links everything as overlays into one
 * apk plus a merged R.txt, and takes ids from that R.txt to write one R class per library package.
 * A failing aapt2 call stops the whole build through run.
 */
public class AndroidBuild {
    /**
     * Passed to aapt2 link as the -I include, so android: attributes and styles resolve against
     * this framework-res; the absolute path must exist on the build machine.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Resource folders with a version qualifier above this are dropped by filter, so the linked
     * set matches the API 29 framework-res.
     */
    static final int MAX_API = 29;

    public static void main(String[] args) throws Exception {
        // Any first argument other than expand runs resources; both modes read their paths by
        // position, so a short argument list fails with ArrayIndexOutOfBoundsException.
        if (args[0].equals("expand")) expand(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
        else resources(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), Path.of(args[4]),
                Path.of(args[5]), Path.of(args[6]), Path.of(args[7]));
    }

    static void expand(Path aars, Path classes, Path exploded) throws IOException {
        Files.createDirectories(classes);
        List<Path> list;
        // Sorted so jars are unpacked in a fixed order; when two AARs hold the same file, the
        // later name wins because unjar replaces existing files.
        try (Stream<Path> s = Files.list(aars)) { list = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : list) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = exploded.resolve(name);
            // Once the marker exists, res, R.txt and the manifest are not copied again for this
            // AAR name, even if the AAR changes, while its jars are still unpacked on every run.
            Path marker = dir.resolve(".expanded");
            boolean expanded = Files.exists(marker);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Only classes.jar and jars under libs/ reach the class path; every other
                    // entry outside res, R.txt and the manifest is ignored.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
                    } else if (!expanded && (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                        Path out = dir.resolve(n);
                        Files.createDirectories(out.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
            }
            // Created even for an AAR without res, R.txt or a manifest, so the marker always has a
            // parent folder and resources still lists the library.
            Files.createDirectories(dir);
            if (!expanded) Files.writeString(marker, "");
        }
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // Skips directories and META-INF entries, except service files and .kotlin_module
            // files, which ServiceLoader and the Kotlin compiler read from the class path.
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module")) continue;
            // Dropped so the merged directory holds no module descriptor taken from any single
            // jar.
            if (n.equals("module-info.class")) continue;
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            // Copies only the current entry's bytes from z; the next getNextEntry call then moves
            // on to the following entry.
            Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void resources(Path exploded, Path appRes, Path manifest, Path assets, Path out, Path gen, Path testConfig) throws Exception {
        Files.createDirectories(out.resolve("compiled"));
        List<String> overlays = new ArrayList<>();
        // Several AARs with the same package share one list and so one R class; the TreeMap keeps
        // the package order fixed.
        Map<String, List<Path>> libRTxt = new TreeMap<>(); // package -> R.txt files
        List<Path> libs;
        try (Stream<Path> s = Files.list(exploded)) { libs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
        for (Path lib : libs) {
            String name = lib.getFileName().toString();
            Path res = lib.resolve("res");
            Path rtxt = lib.resolve("R.txt");
            // A library without a nonempty R.txt or a manifest gets no R class, but its res, if
            // present, is still compiled and linked.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0 && Files.exists(lib.resolve("AndroidManifest.xml"))) {
                String pkg = packageOf(lib.resolve("AndroidManifest.xml"));
                if (pkg != null) libRTxt.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rtxt);
            }
            if (!Files.isDirectory(res)) continue;
            Path zip = out.resolve("compiled").resolve(name + ".zip");
            // The compiled zip is reused across runs, so edits to a library's res take effect only
            // after its zip is deleted.
            if (!Files.exists(zip)) {
                Path filtered = out.resolve("filtered").resolve(name).resolve("res");
                filter(res, filtered);
                run("aapt2", "compile", "--dir", filtered.toString(), "-o", zip.toString());
            }
            // Overlays keep the sorted library order, and aapt2 applies later -R inputs over
            // earlier ones, so the app's zip, added last, overrides a library resource with the
            // same name.
            overlays.add(zip.toString());
        }
        Path appZip = out.resolve("compiled").resolve("app.zip");
        // Unlike the library zips, the app's res is compiled fresh on every run.
        Files.deleteIfExists(appZip);
        run("aapt2", "compile", "--dir", appRes.toString(), "-o", appZip.toString());
        Path apk = out.resolve("app.ap_");
        Path rtxt = out.resolve("R.txt");
        Files.createDirectories(gen);
        // --auto-add-overlay lets overlays add new resources; --java writes the app's own R into
        // gen, and --output-text-symbols writes the merged R.txt that writeLibraryRs reads.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "--auto-add-overlay", "--no-version-vectors",
                "-I", FRAMEWORK, "--manifest", manifest.toString(), "-o", apk.toString(), "--java", gen.toString(),
                "--output-text-symbols", rtxt.toString()));
        for (String o : overlays) { link.add("-R"); link.add(o); }
        link.add("-R"); link.add(appZip.toString());
        // Assets are optional; without the folder, the apk carries none.
        if (Files.isDirectory(assets)) { link.add("-A"); link.add(assets.toString()); }
        run(link.toArray(new String[0]));
        // Must follow link, because the library R classes copy their ids from the R.txt that link
        // just wrote.
        writeLibraryRs(rtxt, libRTxt, packageOf(manifest), gen);
        Path props = testConfig.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        // Robolectric reads these keys from the test class path; absolute paths make them
        // independent of the working directory.
        Files.writeString(props, "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_custom_package=" + packageOf(manifest) + "\n");
    }

    static String packageOf(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // Takes the first package attribute in the raw text and returns null when there is none.
        return m.find() ? m.group(1) : null;
    }

    /**
     * Matches a version qualifier that forms its own dash segment, e.g. 31 in values-night-v31,
     * and not digits inside another qualifier.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(?=-|$)");
    /**
     * A whole macro element; the value is captured only as plain text without child tags.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");

    static void filter(Path res, Path filtered) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        // The first pass gathers macros from every xml file of the library, so a reference may use
        // a macro defined in another file; a later definition of a name replaces an earlier one.
        for (Path f : files) {
            if (!f.toString().endsWith(".xml")) continue;
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            Matcher v = VERSION.matcher(folder);
            // E.g. drawable-v31 gives 31 > 29, so its files are skipped, while values-v29 and
            // unversioned folders are kept.
            if (v.find() && Integer.parseInt(v.group(1)) > MAX_API) continue;
            Path target = filtered.resolve(res.relativize(f).toString());
            Files.createDirectories(target.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING); continue; }
            String text = Files.readString(f);
            // Macro definitions are removed from the output; only their values survive, inlined at
            // each use.
            text = MACRO.matcher(text).replaceAll("");
            // Up to five rounds, so a macro whose value names another macro resolves through that
            // many levels; anything left after five rounds stays as written.
            for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
                m.appendTail(sb);
                text = sb.toString();
            }
            // Removes android:lStar declarations and uses, an attribute the API 29 framework-res
            // does not define.
            text = text.replaceAll("<attr[^>]*name=\"android:lStar\"[^>]*/>", "")
                    .replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            Files.writeString(target, text);
        }
    }

    static void writeLibraryRs(Path merged, Map<String, List<Path>> libs, String appPackage, Path gen) throws IOException {
        Map<String, String> ids = new HashMap<>(); // "type name" -> "int ... value" line rest
        // Holds the declared kind, int or int[], for each type and name key of the merged file.
        Map<String, String> kinds = new HashMap<>();
        for (String line : Files.readAllLines(merged)) {
            // Lines read as kind, type, name, value, e.g. int string app_name 0x7f0f001b; the
            // limit of 4 keeps an array value such as { 0x1, 0x2 } whole in p[3].
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            ids.put(p[1] + " " + p[2], p[3]);
            kinds.put(p[1] + " " + p[2], p[0]);
        }
        for (Map.Entry<String, List<Path>> lib : libs.entrySet()) {
            // aapt2 --java already wrote the app package's R, so writing it here too would make a
            // second R.java.
            if (lib.getKey().equals(appPackage)) continue;
            Map<String, TreeMap<String, String>> byType = new TreeMap<>();
            for (Path rtxt : lib.getValue()) {
                for (String line : Files.readAllLines(rtxt)) {
                    String[] p = line.split(" ", 4);
                    if (p.length < 4) continue;
                    String key = p[1] + " " + p[2];
                    String value = ids.get(key);
                    // E.g. a library entry Foo_android_text falls back to Foo_text when the merged
                    // file has no entry under the library's name.
                    if (value == null && p[1].equals("styleable") && p[2].contains("_android_"))
                        value = ids.get(p[1] + " " + p[2].replace("_android_", "_"));
                    // Symbols missing from the merged file are left out rather than given an id.
                    if (value == null) continue;
                    // The merged kind decides first, falling back to the library's own kind; a
                    // value starting with { is always treated as an array.
                    boolean array = kinds.getOrDefault(key, p[0]).equals("int[]") || value.startsWith("{");
                    String decl = array ? "public static final int[] " + p[2] + " = " + value.replace(" }", " }") + ";"
                            : "public static final int " + p[2] + " = " + value + ";";
                    byType.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], decl);
                }
            }
            // The TreeMaps sort types and names, so the file is stable between runs, and
            // duplicates across one package's R.txt files collapse into one field.
            StringBuilder sb = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> type : byType.entrySet()) {
                sb.append("  public static final class ").append(type.getKey()).append(" {\n");
                for (String decl : type.getValue().values()) sb.append("    ").append(decl).append('\n');
                sb.append("  }\n");
            }
            sb.append("}\n");
            // E.g. package a.b.c is written to gen/a/b/c/R.java.
            Path file = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, sb.toString());
        }
    }

    static void run(String... cmd) throws Exception {
        // inheritIO sends aapt2's output to the build log; a nonzero exit stops the build with the
        // full command in the message.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }
}
