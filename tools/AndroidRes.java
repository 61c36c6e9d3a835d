// Android resource step for a Maven build, run as a JDK single-file program (java tools/AndroidRes.java ...).
// 1. every AAR (target/aars/*.aar, copied there by dependency:copy-dependencies): classes.jar and libs/*.jar
//    are extracted into target/classes, so kotlinc, javac and surefire all see them;
// 2. the AAR res/ dirs are copied, with what aapt v1 + API-29 framework-res cannot compile filtered out
//    (not those of --classes-only AARs, comma-separated file-name prefixes, whose resources clash with others');
// 3. aapt v1 builds the resource apk (resources.ap_) and R.java of the app package (and of --extra-packages,
//    the same symbols under another package name); type ids pinned in values/public*.xml that aapt v1 cannot
//    take (anything but attr at 0x01) are built exchanged and exchanged back in its output;
// 4. R.java of every library package is written from the library's R.txt with the app's final ids;
// 5. com/android/tools/test_config.properties tells Robolectric where the manifest and resource apk are.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidRes {
    /**
     * Options from the command line, keyed without the leading "--". main fills this map and
     * patchNewFrameworkAttrs reads android-jar from it, so main must run first.
     */
    static Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Arguments are read as "--name value" pairs, so "--out target/res" stores out ->
        // target/res. A trailing argument with no value is dropped, and a repeated name keeps its
        // last value.
        for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        // Paths.get throws a NullPointerException when aars, classes, out, gen, manifest or res
        // was not given, so these six options are required.
        Path aars = Paths.get(opt.get("aars")), classes = Paths.get(opt.get("classes"));
        Path out = Paths.get(opt.get("out")), gen = Paths.get(opt.get("gen"));
        Path manifest = Paths.get(opt.get("manifest")).toAbsolutePath(), appRes = Paths.get(opt.get("res"));
        long t0 = System.currentTimeMillis();
        Files.createDirectories(classes);
        // gen and out/res are emptied on each run, so files from AARs that are no longer listed do
        // not linger. classes is only created, and extracted class files overwrite what is already
        // there.
        deleteTree(gen);
        Files.createDirectories(gen);
        deleteTree(out.resolve("res"));
        Files.createDirectories(out.resolve("res"));

        List<Path> aarFiles;
        // Sorting by file name makes the extraction order, the -S order and each package's R.txt
        // list the same on every run. Where two jars hold the same class path, the later AAR's
        // file is the one left in classes.
        try (Stream<Path> s = Files.list(aars)) { aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        List<String> resArgs = new ArrayList<>();
        Map<String, List<String>> rTxtByPackage = new TreeMap<>();
        int jars = 0;
        for (Path aar : aarFiles) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            String pkg = null, rtxt = null;
            // The option defaults to "", which splits into one empty prefix that the isEmpty check
            // rejects. So without --classes-only no AAR is classes-only, and "a,,b" ignores its
            // empty part.
            boolean hasRes = false, classesOnly = Arrays.stream(opt.getOrDefault("classes-only", "").split(",")).anyMatch(p -> !p.isEmpty() && name.startsWith(p));
            Path resDst = out.resolve("res").resolve(name);
            Map<String, byte[]> resFiles = new LinkedHashMap<>();
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    // Entry names containing ".." are skipped, so nothing is written outside the
                    // destination directories.
                    if (e.isDirectory() || n.contains("..")) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {      // 1. classes
                        try (InputStream in = z.getInputStream(e)) { unzip(in, classes); }
                        jars++;
                    } else if (n.equals("AndroidManifest.xml")) {
                        pkg = packageOf(new String(z.getInputStream(e).readAllBytes()));
                    } else if (n.equals("R.txt")) {
                        rtxt = new String(z.getInputStream(e).readAllBytes());
                    } else if (n.startsWith("res/") && !classesOnly) {                                    // 2. res
                        String rel = n.substring(4);
                        String dir = rel.contains("/") ? rel.substring(0, rel.indexOf('/')) : "";
                        Matcher m = V_QUALIFIER.matcher(dir);
                        // The qualifier must end the directory name. "values-v31" and
                        // "values-night-v31" give 31 and are dropped, while "drawable-v21" is
                        // kept. filteredDirs grows by one for each dropped file.
                        if (m.find() && Integer.parseInt(m.group(1)) > MAX_API) { filteredDirs++; continue; }
                        // Files are held in memory until all of this AAR's macros are known, since
                        // a values file that defines a macro may come after a file that uses it.
                        resFiles.put(rel, z.getInputStream(e).readAllBytes());
                    }
                }
            }
            // aapt2-only <macro name="m">value</macro>: aapt2 substitutes @macro/m at compile time; do the same
            Map<String, String> macros = new HashMap<>();
            // Macros are collected per AAR, so a macro is only substituted in the resources of the
            // AAR that defines it.
            for (Map.Entry<String, byte[]> f : resFiles.entrySet())
                if (f.getKey().startsWith("values") && f.getKey().endsWith(".xml")) {
                    Matcher m = MACRO.matcher(new String(f.getValue(), "UTF-8"));
                    while (m.find()) macros.put(m.group(1), m.group(2).trim());
                }
            for (Map.Entry<String, byte[]> f : resFiles.entrySet()) {
                Path t = resDst.resolve(f.getKey());
                Files.createDirectories(t.getParent());
                byte[] b = f.getValue();
                if (f.getKey().endsWith(".xml")) {
                    String x = filterXml(new String(b, "UTF-8"), macros);
                    // Outside values, "@id/name" becomes "@+id/name", which declares the id where
                    // it is used.
                    if (!f.getKey().startsWith("values")) x = x.replace("=\"@id/", "=\"@+id/");   // aapt2 allows forward @id refs
                    b = x.getBytes("UTF-8");
                }
                Files.write(t, b);
                hasRes = true;
            }
            // Only an AAR with both resources and a manifest package adds a -S directory. A
            // package-less AAR's resources are still copied but are not passed to aapt.
            if (hasRes && pkg != null) resArgs.add(resDst.toString());
            // AARs that share a package append to one list, and step 4 merges the list into one R
            // class.
            if (pkg != null && rtxt != null && !rtxt.isBlank()) rTxtByPackage.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rtxt);
        }
        // 3. aapt (aapt v1 insists on attr as type 0x01; when public.xml pins another type there, see swapTypes)
        int[] swap = typeSwap(appRes);
        // aapt is pointed at a copy of the app resources with the pinned type bytes exchanged, so
        // the app's own res directory is left untouched.
        if (swap != null) appRes = copyWithSwappedPins(appRes, out.resolve("res").resolve("_app"), swap);
        String appPkg = packageOf(Files.readString(manifest));
        // -J writes the app's R.java under gen. --output-text-symbols writes out/R.txt, which step
        // 4 reads as the table of final ids.
        List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", opt.get("framework"),
                "-F", out.resolve("resources.ap_").toString(), "-m", "-J", gen.toString(),
                "--output-text-symbols", out.toString(),
                "--min-sdk-version", opt.getOrDefault("min-sdk", "24"), "--target-sdk-version", opt.getOrDefault("target-sdk", "34"),
                "-S", appRes.toString()));
        if (opt.containsKey("extra-packages")) { cmd.add("--extra-packages"); cmd.add(opt.get("extra-packages")); }
        for (String r : resArgs) { cmd.add("-S"); cmd.add(r); }
        if (opt.containsKey("assets") && Files.isDirectory(Paths.get(opt.get("assets")))) { cmd.add("-A"); cmd.add(opt.get("assets")); }
        Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        // Output is merged into one stream and read to its end before waitFor, so aapt cannot
        // stall on a full pipe. The log is printed only on failure.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        if (rc != 0) { System.err.println(log); throw new RuntimeException("aapt failed, rc=" + rc + " (command in " + out.resolve("aapt-command.txt") + ")"); }
        // The exchange is undone before R.txt is read below, so library R classes get ids in the
        // app's own numbering.
        if (swap != null) swapTypes(out, gen, swap[0], swap[1]);
        // 4. library R classes
        Map<String, String> ids = new HashMap<>();          // "type name" -> value (int or "{ ... }")
        // An R.txt line is "int attr colorPrimary 0x7f040001" or "int[] styleable Foo { 0x...,
        // 0x... }". The split limit of 4 keeps the array in one field, and ids gets "attr
        // colorPrimary" -> "0x7f040001".
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) ids.put(f[1] + " " + f[2], f[3]);
        }
        // This runs before the library classes are written, so the styleable arrays and indexes it
        // changes in ids end up in those classes.
        patchNewFrameworkAttrs(out.resolve("R.txt"), rTxtByPackage, ids);
        int missing = 0, written = 0;
        StringBuilder missingLog = new StringBuilder();
        for (Map.Entry<String, List<String>> e : rTxtByPackage.entrySet()) {
            // aapt already wrote the app package's R.java through -J.
            if (e.getKey().equals(appPkg)) continue;
            Map<String, Map<String, String>> byType = new TreeMap<>();
            for (String rtxt : e.getValue())
                for (String line : rtxt.split("\n")) {
                    String[] f = line.split(" ", 4);
                    if (f.length != 4) continue;
                    String v = ids.get(f[1] + " " + f[2]);
                    // A library symbol missing from the app's table still gets a field, 0 or an
                    // empty array, so that library code compiles. Each such line is logged with
                    // its package.
                    if (v == null) { missing++; missingLog.append(e.getKey()).append(' ').append(line).append('\n'); v = f[0].equals("int[]") ? "{ }" : "0"; }
                    // Nested TreeMaps sort the output. A name that appears in several R.txt files
                    // of one package yields a single field.
                    byType.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], f[0] + "=" + v);
                }
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Map<String, String>> t : byType.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (Map.Entry<String, String> f : t.getValue().entrySet()) {
                    String[] tv = f.getValue().split("=", 2);
                    // An int[] entry becomes "public static int[] Foo = new int[] { ... };", and a
                    // plain int is written as its literal.
                    sb.append("    public static ").append(tv[0]).append(' ').append(f.getKey()).append(" = ")
                      .append(tv[0].equals("int[]") ? "new int[] " + tv[1] : tv[1]).append(";\n");
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path dst = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(dst.getParent());
            Files.writeString(dst, sb.toString());
            written++;
        }
        // The file is written even when empty, so a previous run's list is always replaced.
        Files.writeString(out.resolve("missing-symbols.txt"), missingLog.toString());
        // 5. Robolectric's build-system API
        if (opt.containsKey("test-config")) {
            Path tc = Paths.get(opt.get("test-config"));
            Files.createDirectories(tc.getParent());
            // The manifest path was made absolute at startup and the apk path is made absolute
            // here, so the properties do not depend on the test run's working directory.
            Files.writeString(tc, "android_merged_manifest=" + manifest + "\n"
                    + "android_resource_apk=" + out.resolve("resources.ap_").toAbsolutePath() + "\n"
                    + "android_custom_package=" + appPkg + "\n");
        }
        System.out.printf("AndroidRes: %d AARs, %d jars extracted, %d res dirs, app R + %d library R classes (%d symbols not in the app table) in %d ms%n",
                aarFiles.size(), jars, resArgs.size(), written, missing, System.currentTimeMillis() - t0);
    }

    /**
     * Library styleables that name framework attrs newer than aapt's framework-res (android:lStar, API 31) lost
     * them in filterXml; put them back with their real ids (read from android.R$attr of --android-jar) so that
     * e.g. androidx.core's R.styleable.ColorStateListItem_android_lStar is a valid, sorted index at runtime.
     */
    static void patchNewFrameworkAttrs(Path appRtxt, Map<String, List<String>> libs, Map<String, String> ids) throws Exception {
        // Without --android-jar nothing is added, and library fields for newer framework attrs are
        // left missing in step 4.
        if (!opt.containsKey("android-jar")) return;
        // The loader has only the bootstrap loader as parent, so android.R$attr comes from that
        // jar; false defers its initialization.
        Class<?> rAttr = Class.forName("android.R$attr", false,
                new java.net.URLClassLoader(new java.net.URL[]{Paths.get(opt.get("android-jar")).toUri().toURL()}, null));
        // children of each styleable, in the order of the app's R.txt (children follow their int[] line)
        Map<String, LinkedHashMap<String, Integer>> children = new HashMap<>();
        // cur is the last styleable array seen. For example, "int styleable Foo_alpha 1" after
        // "int[] styleable Foo { ... }" records Foo_alpha -> 1.
        String cur = null;
        for (String line : Files.readAllLines(appRtxt)) {
            String[] f = line.split(" ", 4);
            if (f.length != 4 || !f[1].equals("styleable")) continue;
            if (f[0].equals("int[]")) { cur = f[2]; children.put(cur, new LinkedHashMap<>()); }
            else if (cur != null && f[2].startsWith(cur + "_")) children.get(cur).put(f[2], Integer.parseInt(f[3].trim()));
        }
        for (List<String> rtxts : libs.values())
            for (String rtxt : rtxts) {
                String lcur = null;
                for (String line : rtxt.split("\n")) {
                    String[] f = line.split(" ", 4);
                    if (f.length != 4 || !f[1].equals("styleable")) continue;
                    if (f[0].equals("int[]")) { lcur = f[2]; continue; }
                    // A child is added only when the app's table lacks it and the app has its
                    // styleable.
                    if (lcur == null || ids.containsKey("styleable " + f[2]) || !children.containsKey(lcur)) continue;
                    // For Foo_android_lStar the suffix is "android_lStar", and substring(8) gives
                    // the field name "lStar". An attr that the jar lacks is skipped.
                    String suffix = f[2].substring(lcur.length() + 1);
                    if (!suffix.startsWith("android_")) continue;
                    int fid;
                    try { fid = rAttr.getField(suffix.substring(8)).getInt(null); } catch (NoSuchFieldException e) { continue; }
                    String arr = ids.get("styleable " + lcur);
                    List<Integer> attrIds = new ArrayList<>();
                    for (String t : arr.replaceAll("[{}\\s]", " ").trim().split("[ ,]+")) if (!t.isEmpty()) attrIds.add(Integer.decode(t));
                    Map<String, Integer> childId = new LinkedHashMap<>();
                    // Each existing child is tied to the id at its old index, so indexes can be
                    // recomputed after the insertion.
                    for (Map.Entry<String, Integer> c : children.get(lcur).entrySet()) childId.put(c.getKey(), attrIds.get(c.getValue()));
                    childId.put(f[2], fid);
                    attrIds.add(fid);
                    // The array stays in ascending unsigned id order. With framework id A < new id
                    // L < app id X, {A, X} becomes {A, L, X}: the child at index 1 moves to 2 and
                    // the new child gets 1.
                    Collections.sort(attrIds, Integer::compareUnsigned);
                    ids.put("styleable " + lcur, attrIds.stream().map(i -> String.format("0x%08x", i)).collect(Collectors.joining(", ", "{ ", " }")));
                    LinkedHashMap<String, Integer> nc = new LinkedHashMap<>();
                    for (Map.Entry<String, Integer> c : childId.entrySet()) {
                        nc.put(c.getKey(), attrIds.indexOf(c.getValue()));
                        ids.put("styleable " + c.getKey(), String.valueOf(attrIds.indexOf(c.getValue())));
                    }
                    // children and ids are updated in place, so a second new attr of the same
                    // styleable is inserted into the already-patched array.
                    children.put(lcur, nc);
                    System.out.println("AndroidRes: styleable " + lcur + " += android:" + suffix.substring(8) + String.format(" (0x%08x)", fid));
                }
            }
    }

    // ---- public type ids that aapt v1 cannot take as they are ----
    static final Pattern PUBLIC_PIN = Pattern.compile("<public\\s[^>]*?type=\"([a-z]+)\"[^>]*?id=\"0x7f([0-9a-fA-F]{2})([0-9a-fA-F]{4})\"");

    /**
     * aapt v1 aborts ("First type is not attr!") unless attr is type 0x01, while the app's numbering (aapt2's,
     * alphabetical) has anim there and attr at 0x04. When values/public*.xml pins a type other than attr at 0x01
     * and attr at N, aapt runs with those two type bytes exchanged and swapTypes exchanges them back in its output.
     */
    static int[] typeSwap(Path res) throws IOException {
        // Only public*.xml files in values* directories are read, and the last pin of a type wins.
        // Anim at 0x7f010000 and attr at 0x7f040000 give the result {1, 4}.
        Map<String, Integer> typeByte = new HashMap<>();
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values")
                    && x.getFileName().toString().startsWith("public") && x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = PUBLIC_PIN.matcher(Files.readString(f));
                while (m.find()) typeByte.put(m.group(1), Integer.parseInt(m.group(2), 16));
            }
        }
        Integer attr = typeByte.get("attr");
        boolean otherAt1 = typeByte.entrySet().stream().anyMatch(e -> !e.getKey().equals("attr") && e.getValue() == 1);
        // The result is null when nothing but attr is pinned at 0x01, including when there are no
        // pins at all.
        if (!otherAt1) return null;
        if (attr == null || attr == 1) throw new IllegalStateException("public.xml pins a type at 0x01: pin an attr too (aapt v1 needs attr at 0x01 during the build)");
        return new int[]{1, attr};
    }

    /**
     * With a=1 and b=4, 1 becomes 4, 4 becomes 1, and any other value is unchanged.
     */
    static int swapByte(int t, int a, int b) { return t == a ? b : t == b ? a : t; }

    static Path copyWithSwappedPins(Path res, Path dst, int[] swap) throws IOException {
        deleteTree(dst);
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path t = dst.resolve(res.relativize(f).toString());
                Files.createDirectories(t.getParent());
                if (f.getParent().getFileName().toString().startsWith("values") && f.getFileName().toString().startsWith("public")) {
                    // Every id="0x7f.." in a public file gets its type byte exchanged, whatever
                    // its type attribute, so aapt sees attr at 0x7f01 and anim at 0x7f04.
                    Matcher m = Pattern.compile("(id=\"0x7f)([0-9a-fA-F]{2})").matcher(Files.readString(f));
                    Files.writeString(t, m.replaceAll(r -> r.group(1) + String.format("%02x", swapByte(Integer.parseInt(r.group(2), 16), swap[0], swap[1]))));
                } else Files.copy(f, t);
            }
        }
        return dst;
    }

    /** Exchanges type ids a and b of package 0x7f in resources.ap_ (table and compiled XML), R.txt and aapt's R.java files. */
    static void swapTypes(Path out, Path gen, int a, int b) throws IOException {
        // The apk is rewritten into a temporary file and moved over the original only after every
        // entry has been copied.
        Path apk = out.resolve("resources.ap_"), tmp = out.resolve("resources.ap_.tmp");
        try (ZipFile z = new ZipFile(apk.toFile()); ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(z.entries())) {
                byte[] d = z.getInputStream(e).readAllBytes();
                java.nio.ByteBuffer bb = java.nio.ByteBuffer.wrap(d).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                // Binary XML starts with chunk type 0x0003 (RES_XML_TYPE) and is changed in place
                // through bb, which wraps d. Text files are copied unchanged.
                if (e.getName().equals("resources.arsc")) d = swapInTable(bb, a, b);
                else if (e.getName().endsWith(".xml") && d.length >= 8 && bb.getShort(0) == 0x0003) swapInXml(bb, a, b);
                ZipEntry n = new ZipEntry(e.getName());
                n.setMethod(e.getMethod());
                // A STORED entry needs its CRC and sizes set before putNextEntry. For deflated
                // entries the stream computes them.
                if (e.getMethod() == ZipEntry.STORED) { CRC32 c = new CRC32(); c.update(d); n.setCrc(c.getValue()); n.setSize(d.length); n.setCompressedSize(d.length); }
                zo.putNextEntry(n); zo.write(d); zo.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        Pattern hex = Pattern.compile("0x7f([0-9a-f]{2})([0-9a-f]{4})");
        List<Path> texts = new ArrayList<>(List.of(out.resolve("R.txt")));
        // At this point gen holds only aapt's R.java files, because the library R classes are
        // written later.
        try (Stream<Path> s = Files.walk(gen)) { s.filter(p -> p.getFileName().toString().equals("R.java")).forEach(texts::add); }
        for (Path f : texts)
            Files.writeString(f, hex.matcher(Files.readString(f)).replaceAll(m ->
                    String.format("0x7f%02x", swapByte(Integer.parseInt(m.group(1), 16), a, b)) + m.group(2)));
        System.out.printf("AndroidRes: type ids 0x%02x and 0x%02x exchanged after aapt%n", a, b);
    }

    static int swapRef(int v, int a, int b) {
        // Only package 0x7f ids change. With a=1 and b=4, 0x7f040012 becomes 0x7f010012, while a
        // framework id such as 0x0101xxxx passes through.
        return (v >>> 24) == 0x7f ? (v & 0xff00ffff) | (swapByte((v >> 16) & 0xff, a, b) << 16) : v;
    }

    /** Res_value at off: references and attribute references (plain or dynamic) get the swapped type. */
    static void swapValue(java.nio.ByteBuffer bb, int off, int a, int b) {
        // A Res_value holds its size (2 bytes) and a reserved byte, then the data type at off+3
        // and the data at off+4.
        int type = bb.get(off + 3) & 0xff;
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) bb.putInt(off + 4, swapRef(bb.getInt(off + 4), a, b));
    }

    static byte[] swapInTable(java.nio.ByteBuffer bb, int a, int b) {
        byte[] d = bb.array();
        // Chunks start after the table header, whose size is at offset 2. Each chunk's size at
        // offset 4 leads to the next chunk.
        for (int pos = bb.getShort(2) & 0xffff; pos < d.length; pos += bb.getInt(pos + 4)) {
            if (bb.getShort(pos) != 0x0200 || bb.getInt(pos + 8) != 0x7f) continue;
            // After the 8-byte header, the 4-byte id and the 256-byte name come the offsets of the
            // type string pool (268) and the key string pool (276), both relative to the package.
            int hdr = bb.getShort(pos + 2) & 0xffff, typeStrings = pos + bb.getInt(pos + 268), keyStrings = pos + bb.getInt(pos + 276);
            // type names: exchange the two string offsets (pool entry i names type i+1)
            int offs = typeStrings + (bb.getShort(typeStrings + 2) & 0xffff);
            // With a=1 and b=4, offset entries 0 and 3 trade places, so the two types exchange
            // names.
            int oa = bb.getInt(offs + 4 * (a - 1)), ob = bb.getInt(offs + 4 * (b - 1));
            bb.putInt(offs + 4 * (a - 1), ob); bb.putInt(offs + 4 * (b - 1), oa);
            bb.putInt(typeStrings + 16, bb.getInt(typeStrings + 16) & ~1);                  // no longer SORTED
            // first is just past the key string pool, where the spec and type chunks begin; end is
            // the end of the package.
            int first = keyStrings + bb.getInt(keyStrings + 4), end = pos + bb.getInt(pos + 4);
            List<int[]> chunks = new ArrayList<>();                                            // {offset, size, type id}
            for (int c = first; c < end; c += bb.getInt(c + 4)) {
                int ct = bb.getShort(c) & 0xffff, id = 0;
                if (ct == 0x0202 || ct == 0x0201) { id = swapByte(d[c + 8] & 0xff, a, b); d[c + 8] = (byte) id; }
                if (ct == 0x0201) {
                    int count = bb.getInt(c + 12), entries = c + bb.getInt(c + 16), index = c + (bb.getShort(c + 2) & 0xffff);
                    // A sparse index entry holds a 16-bit entry index and a 16-bit offset in units
                    // of 4 bytes. A dense entry holds a 32-bit offset, where -1 means there is no
                    // entry.
                    boolean sparse = (d[c + 9] & 0x01) != 0;
                    for (int i = 0; i < count; i++) {
                        int eo = sparse ? (bb.getShort(index + 4 * i + 2) & 0xffff) * 4 : bb.getInt(index + 4 * i);
                        if (!sparse && eo == -1) continue;
                        int e = entries + eo, size = bb.getShort(e) & 0xffff, flags = bb.getShort(e + 2) & 0xffff;
                        // A simple entry's Res_value follows its header of size bytes. A complex
                        // entry has its parent at +8, its count at +12, and count 12-byte maps,
                        // each an attribute id followed by a Res_value.
                        if ((flags & 0x0001) == 0) { swapValue(bb, e + size, a, b); continue; }
                        bb.putInt(e + 8, swapRef(bb.getInt(e + 8), a, b));                    // parent
                        int n = bb.getInt(e + 12);
                        for (int m = 0, mo = e + size; m < n; m++, mo += 12) {
                            bb.putInt(mo, swapRef(bb.getInt(mo), a, b));                       // attribute (key)
                            swapValue(bb, mo + 4, a, b);
                        }
                    }
                }
                // Chunks that are neither spec (0x0202) nor type (0x0201) get key 0, so they stay
                // ahead of all types.
                chunks.add(new int[]{c, bb.getInt(c + 4), ct == 0x0202 || ct == 0x0201 ? id : 0});
            }
            // keep the type chunks in ascending type id (a type's spec still before its configs)
            List<int[]> sorted = new ArrayList<>(chunks);
            // The sort is stable, so a spec stays ahead of its configs. Chunks built as attr, 2,
            // 3, anim carry ids 4, 2, 3, 1 after the exchange and are laid out as 1, 2, 3, 4.
            sorted.sort(Comparator.comparingInt(x -> x[2]));
            byte[] copy = Arrays.copyOfRange(d, first, end);
            int w = first;
            // The chunks are only reordered, so the package keeps its size and its end.
            for (int[] c : sorted) { System.arraycopy(copy, c[0] - first, d, w, c[1]); w += c[1]; }
        }
        return d;
    }

    static void swapInXml(java.nio.ByteBuffer bb, int a, int b) {
        int len = bb.getInt(4);
        for (int c = bb.getShort(2) & 0xffff; c < len; c += bb.getInt(c + 4)) {
            int ct = bb.getShort(c) & 0xffff, hdr = bb.getShort(c + 2) & 0xffff;
            // The resource map (0x0180) is a run of 32-bit attribute ids after its header.
            if (ct == 0x0180) for (int i = c + hdr; i < c + bb.getInt(c + 4); i += 4) bb.putInt(i, swapRef(bb.getInt(i), a, b));
            else if (ct == 0x0102) {
                // A start element (0x0102) has its attribute start at +8, attribute size at +10
                // and attribute count at +12. Each attribute's Res_value sits 12 bytes in.
                int ext = c + hdr, start = bb.getShort(ext + 8) & 0xffff, size = bb.getShort(ext + 10) & 0xffff, count = bb.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < count; i++) swapValue(bb, ext + start + i * size + 12, a, b);
            } else if (ct == 0x0104) swapValue(bb, c + hdr + 4, a, b);
        }
    }

    static String packageOf(String manifestXml) {
        // This takes the first package="..." anywhere in the text; null leaves that AAR's
        // resources and R.txt out of aapt and step 4.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(manifestXml);
        return m.find() ? m.group(1) : null;
    }

    // ---- filtering of library resources for aapt v1 + API 29 framework-res ----
    static final Pattern V_QUALIFIER = Pattern.compile("-v(\\d+)$");
    static final int MAX_API = 29;
    static final Pattern NEW_ATTR_XML = Pattern.compile("\\s+android:(lStar)=\"[^\"]*\"");
    static final Pattern NEW_ATTR_DECL = Pattern.compile("\\s*<attr name=\"android:(lStar)\"\\s*/>");

    static int filteredDirs = 0;

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"(android:[^\"]+)\"(?:\\s+format=\"[^\"]*\")?");

    /** Rewrites what aapt2 accepts and aapt v1 (API 29) does not. */
    static String filterXml(String x, Map<String, String> macros) {
        // The patterns remove android:lStar attributes and declarations along with their leading
        // whitespace.
        x = NEW_ATTR_DECL.matcher(NEW_ATTR_XML.matcher(x).replaceAll("")).replaceAll("");     // API 31+ framework attrs
        x = MACRO.matcher(x).replaceAll("");                                                     // <macro> definitions
        // Up to five passes resolve nested macros, and an unknown name is left as written.
        // quoteReplacement keeps any $ or \ in a value literal.
        for (int i = 0; i < 5 && x.contains("@macro/"); i++)                                     // macro uses (may nest)
            x = MACRO_REF.matcher(x).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group(0))));
        // For example, <dimen name="w">30%</dimen> or 50%p becomes a fraction item, while "16dp"
        // does not match.
        x = DIMEN_FRACTION.matcher(x).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");  // 30% dimens
        x = ID_TAG.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");                   // <id name=".."/>
        // <attr format="color" name="android:textColor"/> becomes <attr
        // name="android:textColor"/>.
        x = ANDROID_ATTR_FORMAT.matcher(x).replaceAll("<attr name=\"$1\"");                      // format= on android: attrs
        return x;
    }

    static void unzip(InputStream jar, Path dst) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(jar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                // Jar manifests are skipped, so the manifests of different jars do not overwrite
                // one another.
                if (n.equals("META-INF/MANIFEST.MF") || n.contains("..")) continue;
                Path t = dst.resolve(n);
                if (e.isDirectory()) { Files.createDirectories(t); continue; }
                Files.createDirectories(t.getParent());
                // Files.copy reads only the current entry, and a later jar's file replaces an
                // earlier one.
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse order deletes files before their directories, so each directory is empty by the
        // time it is deleted.
        try (Stream<Path> s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
    }
}
