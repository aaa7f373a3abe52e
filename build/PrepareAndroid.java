import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

/**
 * The Android part of the Maven build, run with the JDK's single-file launcher in generate-sources.
 *
 * Arguments: target dir, the module's package, its source folders and resource folders (comma separated,
 * relative to the module), the left-out list (paths relative to the project root) and files holding the compile and test classpaths.
 *
 * 1. copies the module's sources, less the left-out files, to target/android/src (a file in an earlier folder
 *    shadows one at the same path in a later folder);
 * 2. unzips the AARs' classes into target/classes;
 * 3. copies the AARs' resources to target/android/lib-res, rewriting what Debian's aapt (v1) rejects;
 * 4. packs the module's resources, the core's and the libraries' with aapt into target/android/resources.ap_;
 * 5. writes and compiles R for the module's package, every other R package its code names, and each library;
 * 6. writes Robolectric's com/android/tools/test_config.properties into target/test-classes.
 */
public class PrepareAndroid {
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";

    static Path module;
    static Path target;
    static Path android;

    public static void main(String[] args) throws Exception {
        module = Paths.get("").toAbsolutePath();
        target = Paths.get(args[0]).toAbsolutePath();
        android = target.resolve("android");
        String pkg = args[1];
        List<Path> sources = folders(args[2]);
        List<Path> res = folders(args[3]);
        Path leftOutFile = Paths.get(args[4]).toAbsolutePath();
        Path root = leftOutFile.getParent().getParent();
        List<Path> classpath = Arrays.stream(Files.readString(Paths.get(args[5])).trim().split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
        Files.createDirectories(target.resolve("tmp"));
        Files.createDirectories(target.resolve("classes"));
        Files.createDirectories(target.resolve("test-classes"));

        Set<String> rPackages = copySources(root, sources, leftOutFile);
        rPackages.add(pkg);

        List<Lib> libs = new ArrayList<>();
        for (Path p : classpath) {
            if (p.toString().endsWith(".aar")) {
                libs.add(unpackAar(p, target.resolve("classes")));
            }
        }
        // AARs that only tests use (androidx.test): their classes alone, for the tests.
        for (String p : Files.readString(Paths.get(args[6])).trim().split(File.pathSeparator)) {
            if (p.endsWith(".aar") && !classpath.contains(Paths.get(p))) {
                unpackAar(Paths.get(p), target.resolve("test-classes"));
            }
        }
        rewriteLibraryResources(libs);

        Path manifest = module.resolve("src/main/AndroidManifest.xml");
        Path stub = androidStub(classpath);
        Path rTxt = aapt(manifest, res, libs, stub);
        writeR(rTxt, pkg, rPackages, libs);

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config,
                "android_merged_manifest=" + manifest + "\n"
                        + "android_resource_apk=" + android.resolve("resources.ap_") + "\n"
                        + "android_custom_package=" + pkg + "\n");
    }

    static List<Path> folders(String csv) {
        return Arrays.stream(csv.split(",")).map(String::trim).filter(s -> !s.isEmpty())
                .map(s -> module.resolve(s).normalize()).collect(Collectors.toList());
    }

    // ---- 1. sources ----

    static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)", Pattern.MULTILINE);
    static final Pattern R_IMPORT = Pattern.compile("^\\s*import\\s+([\\w.]+)\\.R\\s*;?\\s*$", Pattern.MULTILINE);
    static final Pattern R_QUALIFIED = Pattern.compile("\\b([a-z]\\w*(?:\\.[a-z]\\w*)+)\\.R\\.[a-z]+\\.");
    static final Pattern R_BARE = Pattern.compile("(?<![\\w.])R\\.[a-z]+\\.");

    static Set<String> copySources(Path root, List<Path> sources, Path leftOutFile) throws IOException {
        Set<String> leftOut = new HashSet<>();
        for (String line : Files.readAllLines(leftOutFile)) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                leftOut.add(line);
            }
        }
        Path out = android.resolve("src");
        deleteTree(out);
        Set<String> rPackages = new TreeSet<>();
        for (Path src : sources) {
            if (!Files.isDirectory(src)) {
                continue;
            }
            List<Path> files;
            try (Stream<Path> s = Files.walk(src)) {
                files = s.filter(f -> f.toString().endsWith(".java") || f.toString().endsWith(".kt")).collect(Collectors.toList());
            }
            for (Path f : files) {
                String text = Files.readString(f);
                rPackages.addAll(rPackagesOf(text));
                if (leftOut.contains(root.relativize(f).toString())) {
                    continue;
                }
                Path dest = out.resolve(src.relativize(f).toString());
                if (Files.exists(dest)) {
                    continue; // the first folder wins: an app's own BR or mapper shadows the core's copy
                }
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest);
            }
        }
        return rPackages;
    }

    static Set<String> rPackagesOf(String text) {
        Set<String> found = new HashSet<>();
        Matcher m = R_IMPORT.matcher(text);
        boolean imported = false;
        while (m.find()) {
            found.add(m.group(1));
            imported = true;
        }
        m = R_QUALIFIED.matcher(text);
        while (m.find()) {
            found.add(m.group(1));
        }
        if (!imported && R_BARE.matcher(text).find()) {
            Matcher p = PACKAGE.matcher(text);
            if (p.find()) {
                found.add(p.group(1));
            }
        }
        return found;
    }

    // ---- 2./3. libraries ----

    static class Lib {
        String name;
        String pkg;
        Path res;
        List<String[]> symbols = new ArrayList<>(); // type, name
    }

    static Lib unpackAar(Path aar, Path classes) throws IOException {
        Lib lib = new Lib();
        lib.name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path raw = android.resolve("aar/" + lib.name);
        Path stamp = raw.resolve(".done");
        if (!Files.exists(stamp)) {
            deleteTree(raw);
            Files.createDirectories(raw);
            try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory()) {
                        continue;
                    }
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unzipClasses(zip.readAllBytes(), classes);
                    } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                        Path dest = raw.resolve(n);
                        Files.createDirectories(dest.getParent());
                        Files.write(dest, zip.readAllBytes());
                    }
                }
            }
            Files.writeString(stamp, "");
        }
        Path manifest = raw.resolve("AndroidManifest.xml");
        if (Files.exists(manifest)) {
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (m.find()) {
                lib.pkg = m.group(1);
            }
        }
        Path rTxt = raw.resolve("R.txt");
        if (Files.exists(rTxt)) {
            for (String line : Files.readAllLines(rTxt)) {
                String[] p = line.split(" ");
                if (p.length >= 3) {
                    lib.symbols.add(new String[]{p[1], p[2]});
                }
            }
        }
        lib.res = raw.resolve("res");
        return lib;
    }

    static void unzipClasses(byte[] jar, Path dest) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")
                        || (n.startsWith("META-INF/") && n.matches("META-INF/[^/]*\\.(SF|RSA|DSA|MF)"))) {
                    continue;
                }
                Path f = dest.resolve(n);
                Files.createDirectories(f.getParent());
                Files.write(f, zip.readAllBytes());
            }
        }
    }

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_USE = Pattern.compile("@macro/([\\w.]+)");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable.*?</declare-styleable>", Pattern.DOTALL);
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>");
    static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");

    /** Copies each library's res/ to lib-res/, rewritten into what aapt v1 reads. */
    static void rewriteLibraryResources(List<Lib> libs) throws IOException {
        Map<String, String> macros = new HashMap<>();
        for (Lib lib : libs) {
            for (Path f : xmlFiles(lib.res)) {
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    Matcher m = MACRO.matcher(Files.readString(f));
                    while (m.find()) {
                        macros.put(m.group(1), m.group(2).trim());
                    }
                }
            }
        }
        for (Lib lib : libs) {
            Path out = android.resolve("lib-res/" + lib.name);
            if (Files.exists(out.resolve(".done"))) {
                lib.res = out;
                continue;
            }
            deleteTree(out);
            if (Files.isDirectory(lib.res)) {
                try (Stream<Path> s = Files.walk(lib.res)) {
                    for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                        Path dest = out.resolve(lib.res.relativize(f).toString());
                        Files.createDirectories(dest.getParent());
                        if (!f.toString().endsWith(".xml")) {
                            Files.copy(f, dest);
                            continue;
                        }
                        String text = Files.readString(f);
                        boolean values = f.getParent().getFileName().toString().startsWith("values");
                        text = replace(MACRO_USE, text, m -> macros.getOrDefault(m.group(1), m.group()));
                        if (values) {
                            text = MACRO.matcher(text).replaceAll("");
                            text = ID_TAG.matcher(text).replaceAll("<item type=\"id\" name=\"$1\"/>");
                            text = PERCENT_DIMEN.matcher(text).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                            text = replace(STYLEABLE, text, m -> replace(ANDROID_ATTR, m.group(), a -> FORMAT.matcher(a.group()).replaceAll("")));
                        } else {
                            text = text.replace("\"@id/", "\"@+id/");
                        }
                        Files.writeString(dest, text);
                    }
                }
            }
            Files.createDirectories(out);
            Files.writeString(out.resolve(".done"), "");
            lib.res = out;
        }
    }

    static String replace(Pattern p, String text, java.util.function.Function<Matcher, String> f) {
        Matcher m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return List.of();
        }
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    // ---- 4. aapt ----

    /**
     * The framework resources newer than Debian's framework-res (API 29) that libraries use, at their real
     * SDK 35 ids (read from android-all's android.R), packed as a small "android" package for aapt's first -I.
     */
    static Path androidStub(List<Path> classpath) throws Exception {
        Path apk = android.resolve("android-stub.apk");
        if (Files.exists(apk)) {
            return apk;
        }
        Path allJar = classpath.stream().filter(p -> p.getFileName().toString().startsWith("android-all")).findFirst()
                .orElseThrow(() -> new IllegalStateException("android-all is not on the classpath"));
        Set<String> old = new HashSet<>();
        Process dump = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK_RES).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:(\\w+)/(\\S+):");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(dump.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) {
                    old.add(m.group(1) + "/" + m.group(2).replace('.', '_'));
                }
            }
        }
        dump.waitFor();
        StringBuilder pub = new StringBuilder("<resources>\n");
        StringBuilder values = new StringBuilder("<resources>\n");
        try (URLClassLoader loader = new URLClassLoader(new URL[]{allJar.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "color", "dimen", "string", "style", "integer", "bool", "id")) {
                Class<?> c = Class.forName("android.R$" + type, false, loader);
                List<Field> fields = Arrays.stream(c.getFields())
                        .filter(f -> Modifier.isStatic(f.getModifiers()) && f.getType() == int.class).collect(Collectors.toList());
                // The few ids in another type block (flagged APIs) are left out: aapt wants one type code per type.
                Map<Integer, Long> codes = new HashMap<>();
                for (Field f : fields) {
                    codes.merge((f.getInt(null) >> 16) & 0xff, 1L, Long::sum);
                }
                int code = Collections.max(codes.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (Field field : fields) {
                    String name = field.getName();
                    int id = field.getInt(null);
                    if (old.contains(type + "/" + name) || ((id >> 16) & 0xff) != code) {
                        continue;
                    }
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type,
                            type.equals("style") ? name.replace('_', '.') : name, id));
                    switch (type) {
                        case "attr": values.append("  <attr name=\"" + name + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n"); break;
                        case "color": values.append("  <color name=\"" + name + "\">#ff808080</color>\n"); break;
                        case "dimen": values.append("  <dimen name=\"" + name + "\">0dp</dimen>\n"); break;
                        case "string": values.append("  <string name=\"" + name + "\">" + name + "</string>\n"); break;
                        case "style": values.append("  <style name=\"" + name.replace('_', '.') + "\"/>\n"); break;
                        case "integer": values.append("  <integer name=\"" + name + "\">0</integer>\n"); break;
                        case "bool": values.append("  <bool name=\"" + name + "\">false</bool>\n"); break;
                        default: values.append("  <item type=\"id\" name=\"" + name + "\"/>\n");
                    }
                }
            }
        }
        Path dir = android.resolve("android-stub");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    static Path aapt(Path manifest, List<Path> res, List<Lib> libs, Path stub) throws Exception {
        Path gen = android.resolve("aapt-r");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(), "-I", stub.toString(), "-I", FRAMEWORK_RES,
                "-F", android.resolve("resources.ap_").toString(), "-J", gen.toString(),
                "--output-text-symbols", android.toString()));
        for (Path r : res) {
            if (Files.isDirectory(r)) {
                cmd.add("-S");
                cmd.add(r.toString());
            }
        }
        for (Lib lib : libs) {
            if (Files.isDirectory(lib.res) && Files.list(lib.res).anyMatch(Files::isDirectory)) {
                cmd.add("-S");
                cmd.add(lib.res.toString());
            }
        }
        run(cmd);
        return android.resolve("R.txt");
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
        }
    }

    // ---- 5. R ----

    static void writeR(Path rTxt, String pkg, Set<String> rPackages, List<Lib> libs) throws Exception {
        String table = Files.readString(rTxt);
        Path stamp = android.resolve("r-classes.txt");
        Set<String> libPackages = libs.stream().map(l -> l.pkg).filter(Objects::nonNull).collect(Collectors.toSet());
        rPackages.removeAll(libPackages);
        String key = table.hashCode() + " " + rPackages + " " + libPackages;
        if (Files.exists(stamp) && Files.readString(stamp).equals(key)
                && Files.exists(target.resolve("classes/" + pkg.replace('.', '/') + "/R.class"))) {
            return;
        }
        // type -> name -> line (value part)
        Map<String, Map<String, String>> symbols = new TreeMap<>();
        for (String line : table.split("\n")) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) {
                symbols.computeIfAbsent(p[1], t -> new TreeMap<>()).put(p[2], p[0] + "\u0000" + p[3]);
            }
        }
        Path out = android.resolve("r");
        deleteTree(out);
        List<File> files = new ArrayList<>();
        for (String p : rPackages) {
            files.add(writeRClass(out, p, symbols, null, true));
        }
        for (Lib lib : libs) {
            if (lib.pkg != null && !lib.symbols.isEmpty()) {
                Set<String> own = lib.symbols.stream().map(s -> s[0] + "/" + s[1]).collect(Collectors.toSet());
                files.add(writeRClass(out, lib.pkg, symbols, own, false));
            }
        }
        // A library package can come from several AARs: the last file written wins, so merge by package.
        Set<File> unique = new LinkedHashSet<>(files);
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        List<String> args = new ArrayList<>(List.of("-nowarn", "-proc:none", "--release", "17", "-d", target.resolve("classes").toString()));
        for (File f : unique) {
            args.add(f.getPath());
        }
        if (javac.run(null, null, null, args.toArray(new String[0])) != 0) {
            throw new IllegalStateException("R classes do not compile");
        }
        deleteTree(out);
        Files.writeString(stamp, key);
    }

    static final Map<String, Set<String>> WRITTEN = new HashMap<>();

    static File writeRClass(Path out, String pkg, Map<String, Map<String, String>> symbols, Set<String> only, boolean constants) throws IOException {
        Set<String> names = WRITTEN.computeIfAbsent(pkg, k -> new HashSet<>());
        if (only != null) {
            names.addAll(only);
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        String mod = constants ? "public static final " : "public static ";
        for (Map.Entry<String, Map<String, String>> type : symbols.entrySet()) {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> e : type.getValue().entrySet()) {
                String name = e.getKey();
                if (only != null && !names.contains(type.getKey() + "/" + name)) {
                    continue;
                }
                String[] v = e.getValue().split("\u0000");
                if (v[0].equals("int[]")) {
                    body.append("    ").append(mod).append("int[] ").append(name).append(" = ").append(v[1]).append(";\n");
                } else {
                    body.append("    ").append(mod).append("int ").append(name).append(" = ").append(v[1]).append(";\n");
                }
            }
            if (body.length() > 0) {
                sb.append("  public static final class ").append(type.getKey()).append(" {\n").append(body).append("  }\n");
            }
        }
        sb.append("}\n");
        Path f = out.resolve(pkg.replace('.', '/') + "/R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb.toString());
        return f.toFile();
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(p);
            }
        }
    }
}
