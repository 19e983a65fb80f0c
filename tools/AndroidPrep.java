import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android build step for Maven, run as a single-file program by exec-maven-plugin in generate-sources:
 *   java tools/AndroidPrep.java <basedir> <buildDir> <appPackage> <framework-res.apk>
 * Reads <buildDir>/aar/main.txt and test.txt (AAR paths, written by dependency:build-classpath), then:
 * 1. unpacks each AAR to <buildDir>/aar/x/<name>/ and copies the classes of its classes.jar and libs/*.jar
 *    into <buildDir>/classes (main AARs) or <buildDir>/test-classes (AARs only on the test path);
 * 2. patches the unpacked AAR res/ so that Debian's aapt 1 with API 29 framework-res accepts it (sanitize);
 * 3. runs aapt: app R.java + R.txt into <buildDir>/generated-sources/r and <buildDir>/aar, and the
 *    binary resources <buildDir>/resources.ap_ (app res first, then AAR res in Maven class path order;
 *    the app's assets and those of the main AARs);
 * 4. writes one R class per AAR package from the AAR's R.txt, with the ids of the app's final table;
 * 5. writes <buildDir>/test-classes/com/android/tools/test_config.properties for Robolectric (4.18 reads
 *    android_merged_manifest, android_resource_apk, android_custom_package; assets travel inside the .ap_).
 */
public class AndroidPrep {
    static final int FRAMEWORK_API = 29;  // Debian bookworm android-framework-res 10.0.0
    static Path gen;
    static final List<String> missing = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        long t0 = System.currentTimeMillis();
        Path base = Paths.get(args[0]).toAbsolutePath(), build = Paths.get(args[1]).toAbsolutePath();
        String appPackage = args[2];
        Path frameworkRes = Paths.get(args[3]), work = build.resolve("aar/x");
        gen = build.resolve("generated-sources/r");
        deleteTree(work);
        deleteTree(gen);
        Files.createDirectories(gen);

        List<Path> mainAars = readList(build.resolve("aar/main.txt"));
        List<Path> testAars = new ArrayList<>(readList(build.resolve("aar/test.txt")));
        testAars.removeAll(mainAars);
        List<Path> dirs = new ArrayList<>();
        for (Path p : mainAars) dirs.add(unpack(p, work, build.resolve("classes")));
        for (Path p : testAars) unpack(p, work, build.resolve("test-classes"));
        sanitize(dirs, frameworkAttrs(frameworkRes));

        Path manifest = base.resolve("src/main/AndroidManifest.xml"), appRes = base.resolve("src/main/res");
        Path assets = base.resolve("src/main/assets"), apk = build.resolve("resources.ap_");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", frameworkRes.toString(),
                "-J", gen.toString(), "--output-text-symbols", build.resolve("aar").toString(), "-F", apk.toString()));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        for (Path d : dirs) if (Files.isDirectory(d.resolve("res"))) cmd.addAll(List.of("-S", d.resolve("res").toString()));
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        for (Path d : dirs) if (Files.isDirectory(d.resolve("assets"))) cmd.addAll(List.of("-A", d.resolve("assets").toString()));
        Files.writeString(build.resolve("aar/aapt-command.txt"), String.join(" ", cmd) + "\n");
        if (new ProcessBuilder(cmd).inheritIO().start().waitFor() != 0)
            throw new IllegalStateException("aapt failed; command line in " + build.resolve("aar/aapt-command.txt"));

        // One R class per AAR package (symbols of all AARs sharing a package are merged).
        Symbols app = Symbols.read(build.resolve("aar/R.txt"));
        Map<String, Symbols> libs = new TreeMap<>();
        for (Path d : dirs) {
            String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
            Path rtxt = d.resolve("R.txt");
            if (pkg == null || pkg.equals(appPackage) || !Files.isRegularFile(rtxt) || Files.size(rtxt) == 0) continue;
            libs.computeIfAbsent(pkg, k -> new Symbols()).addAll(Symbols.read(rtxt));
        }
        for (Map.Entry<String, Symbols> e : libs.entrySet()) writeLibraryR(e.getKey(), e.getValue(), app);
        Files.write(build.resolve("aar/missing-symbols.txt"), missing);

        Path cfg = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Properties props = new Properties();
        props.setProperty("android_merged_manifest", manifest.toString());
        props.setProperty("android_resource_apk", apk.toString());
        props.setProperty("android_custom_package", appPackage);
        try (Writer w = Files.newBufferedWriter(cfg)) { props.store(w, "written by tools/AndroidPrep.java"); }
        System.out.printf("AndroidPrep: %d main AARs, %d test-only AARs, %d library R classes,"
                + " %d library symbols without a resource (listed in aar/missing-symbols.txt), %d ms%n",
                mainAars.size(), testAars.size(), libs.size(), missing.size(), System.currentTimeMillis() - t0);
    }

    static List<Path> readList(Path f) throws IOException {
        String s = Files.exists(f) ? Files.readString(f).trim() : "";
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(Pattern.quote(File.pathSeparator))).map(Paths::get).collect(Collectors.toList());
    }

    /** Unzips the AAR into work/<file name>; extracts classes.jar and libs/*.jar into classesOut. */
    static Path unpack(Path aar, Path work, Path classesOut) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = work.resolve(name);
        for (int i = 2; Files.exists(dir); i++) dir = work.resolve(name + "_" + i);
        List<Path> jars = new ArrayList<>();
        unzip(aar, dir, n -> true, jars);
        for (Path jar : jars) unzip(jar, classesOut, n -> !n.equals("META-INF/MANIFEST.MF")
                && !n.endsWith("module-info.class") && !n.startsWith("META-INF/versions/"), null);
        return dir;
    }

    static void unzip(Path zip, Path out, java.util.function.Predicate<String> keep, List<Path> jars) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.contains("..") || !keep.test(n)) continue;
                Path o = out.resolve(n);
                Files.createDirectories(o.getParent());
                Files.copy(in, o, StandardCopyOption.REPLACE_EXISTING);
                if (jars != null && (n.equals("classes.jar") || n.matches("libs/[^/]+\\.jar"))) jars.add(o);
            }
        }
    }

    static String manifestPackage(Path mf) throws IOException {
        if (!Files.exists(mf)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(mf));
        return m.find() ? m.group(1) : null;
    }

    /** Attr names known to framework-res.apk, read with `aapt dump resources`. */
    static Set<String> frameworkAttrs(Path frameworkRes) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
        Set<String> s = new HashSet<>();
        Pattern pat = Pattern.compile("spec resource 0x0101\\p{XDigit}{4} android:attr/(\\w+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String l; (l = r.readLine()) != null; ) { Matcher m = pat.matcher(l); if (m.find()) s.add(m.group(1)); }
        }
        if (p.waitFor() != 0 || s.isEmpty()) throw new IllegalStateException("aapt dump resources failed on " + frameworkRes);
        return s;
    }

    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-\\d.]+%p?)\\s*</dimen>");
    static final Pattern ANDROID_ATTR_DECL = Pattern.compile("<attr\\s+([^>]*?)name=\"android:(\\w+)\"([^>]*?)(/?)>");
    static final Pattern ANDROID_STYLE_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:(\\w+)\"[^>]*>.*?</item>", Pattern.DOTALL);
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");

    /**
     * AAR res/ is written for aapt2 and a recent framework. Fix-ups on the unpacked copies:
     *  - drop res folders qualified -v30 and above (same resources exist unqualified);
     *  - <macro> (aapt2 only): inline @macro/x references, drop the definitions;
     *  - <id name="x"/> -> <item type="id" name="x"/>; <dimen name="x">30%</dimen> -> <item type="dimen" ...>;
     *  - <attr name="android:x" format="..."/> in declare-styleable: drop the format (redefinition error);
     *  - framework attrs newer than API 29 (android:lStar...): drop from declare-styleable, styles and XML
     *    files (the library R classes still list them: their ids come from the AAR's R.txt);
     *  - "@id/x" -> "@+id/x" in XML files (aapt 1 fails on ids first declared in a later file).
     */
    static void sanitize(List<Path> aarDirs, Set<String> fw) throws IOException {
        List<Path> xmls = new ArrayList<>();
        for (Path d : aarDirs) {
            Path res = d.resolve("res");
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.list(res)) {
                for (Path f : s.collect(Collectors.toList())) {
                    Matcher m = VERSION_QUALIFIER.matcher(f.getFileName().toString());
                    if (m.find() && Integer.parseInt(m.group(1)) > FRAMEWORK_API) deleteTree(f);
                }
            }
            try (Stream<Path> s = Files.walk(res)) { s.filter(f -> f.toString().endsWith(".xml")).forEach(xmls::add); }
        }
        Map<String, String> macros = new HashMap<>();
        for (Path f : xmls) {
            if (!isValues(f)) continue;
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : xmls) {
            String s = Files.readString(f), o = s;
            if (isValues(f)) {
                s = MACRO.matcher(s).replaceAll("");
                s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
                s = replace(ANDROID_ATTR_DECL, s, m -> fw.contains(m.group(2)) ? "<attr name=\"android:" + m.group(2) + "\"" + m.group(4) + ">" : "");
                s = replace(ANDROID_STYLE_ITEM, s, m -> fw.contains(m.group(1)) ? m.group() : "");
            } else {
                s = replace(ANDROID_XML_ATTR, s, m -> fw.contains(m.group(1)) ? m.group() : "");
                s = s.replace("\"@id/", "\"@+id/");
            }
            for (int i = 0; i < 5 && s.contains("@macro/"); i++) s = replace(MACRO_REF, s, m -> macros.getOrDefault(m.group(1), m.group()));
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    static boolean isValues(Path f) { return f.getParent().getFileName().toString().startsWith("values"); }

    static String replace(Pattern p, String s, Function<Matcher, String> f) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    /** R.txt lines: "int <type> <name> <value>", "int[] styleable <name> { v, ... }", "int styleable <Name_attr> <index>". */
    static final class Symbols {
        final Map<String, String> ints = new LinkedHashMap<>();          // "type name" -> value
        final Map<String, int[]> arrays = new LinkedHashMap<>();         // styleable -> values
        final Map<String, Integer> indexes = new LinkedHashMap<>();      // "Styleable_attr" -> index

        static Symbols read(Path f) throws IOException {
            Symbols s = new Symbols();
            for (String l : Files.readAllLines(f)) {
                String[] t = l.trim().split("\\s+", 4);
                if (t.length < 4) continue;
                if (t[0].equals("int[]")) {
                    String body = l.substring(l.indexOf('{') + 1, l.lastIndexOf('}')).trim();
                    s.arrays.put(t[2], body.isEmpty() ? new int[0]
                            : Arrays.stream(body.split(",")).mapToInt(x -> Integer.decode(x.trim())).toArray());
                } else if (t[1].equals("styleable")) s.indexes.put(t[2], Integer.decode(t[3]));
                else s.ints.put(t[1] + " " + t[2], t[3]);
            }
            return s;
        }

        void addAll(Symbols o) { o.ints.forEach(ints::putIfAbsent); o.arrays.forEach(arrays::putIfAbsent); o.indexes.forEach(indexes::putIfAbsent); }
    }

    /** <pkg>.R: the library's symbols with the app table's ids; styleables re-sorted by final id. */
    static void writeLibraryR(String pkg, Symbols lib, Symbols app) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        lib.ints.forEach((key, ignored) -> {
            String[] tn = key.split(" ");
            String v = app.ints.get(key);
            if (v == null) { missing.add(pkg + " " + key); v = "0"; }
            types.computeIfAbsent(tn[0], k -> new StringBuilder()).append("    public static final int ").append(tn[1]).append(" = ").append(v).append(";\n");
        });
        // Attr name of each styleable element, from the index entries: "Foo_Bar_x 3" belongs to the longest styleable prefix.
        Map<String, String[]> attrs = new HashMap<>();
        lib.indexes.forEach((k, ix) -> {
            String owner = null;
            for (String n = k; owner == null && n.lastIndexOf('_') > 0; ) {
                n = n.substring(0, n.lastIndexOf('_'));
                if (lib.arrays.containsKey(n)) owner = n;
            }
            if (owner != null && ix < lib.arrays.get(owner).length)
                attrs.computeIfAbsent(owner, o -> new String[lib.arrays.get(o).length])[ix] = k.substring(owner.length() + 1);
        });
        StringBuilder st = types.computeIfAbsent("styleable", k -> new StringBuilder());
        lib.arrays.forEach((name, vals) -> {
            String[] names = attrs.getOrDefault(name, new String[vals.length]);
            long[][] ids = new long[vals.length][];  // {final id, index in R.txt}
            for (int i = 0; i < vals.length; i++) {
                long id = vals[i] & 0xffffffffL;
                if (vals[i] == 0 || (vals[i] >>> 24) == 0x7f) {  // not a framework attr: take the app table's id
                    String v = names[i] == null ? null : app.ints.get("attr " + names[i]);
                    if (v == null) missing.add(pkg + " styleable " + name + "[" + i + "] " + names[i]);
                    id = v == null ? 0 : Long.decode(v);
                }
                ids[i] = new long[]{id, i};
            }
            Arrays.sort(ids, Comparator.comparingLong(r -> r[0]));
            st.append("    public static final int[] ").append(name).append(" = {")
              .append(Arrays.stream(ids).map(r -> String.format(" 0x%08x", r[0])).collect(Collectors.joining(","))).append(" };\n");
            for (int i = 0; i < ids.length; i++) {
                String attr = names[(int) ids[i][1]];
                if (attr != null) st.append("    public static final int ").append(name).append('_').append(attr).append(" = ").append(i).append(";\n");
            }
        });
        StringBuilder java = new StringBuilder("// Generated by tools/AndroidPrep.java from the AAR's R.txt.\npackage " + pkg + ";\n\npublic final class R {\n");
        types.forEach((type, body) -> {
            if (body.length() > 0) java.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n");
        });
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, java.append("}\n").toString());
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
