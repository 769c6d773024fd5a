/*
 * Prepares an Android project for a plain JDK build in three stages that main runs in order, each
 * clearing its own output directory first so a rerun starts fresh. Copying sources stands alone.
 * Unpacking the AARs fills two things that main passes to the aapt stage: the library resource
 * directories in precedence order, and the package names that need an R class. frameworkAttrs must
 * be loaded before any library resource is rewritten, since every conversion filter consults it.
 * ids gathers id references from library and app XML so that one generated values file can declare
 * each of them.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build step run by Maven (exec-maven-plugin) before the compilers: a JDK-only single-file program.
 * 1. Copies src/main/java, less the files named in leave-out.txt, to target/included-src.
 * 2. Unpacks each AAR under target/aars: classes.jar and libs/*.jar into target/classes (Kotlin
 *    module files kept), res/ into target/aar-res/NAME, converted to what Debian's aapt1 reads.
 * 3. Runs aapt over src/main/res and the libraries' res: R.java for the app's packages and each
 *    library package (target/generated-sources/r) and target/resources.ap_ for Robolectric.
 * Usage: java buildtools/AndroidPrep.java BASEDIR TARGETDIR
 */
public class AndroidPrep {
  /**
   * Serves both as aapt's -I include and as the source of the framework attribute list.
   */
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  static final String[] APP_PACKAGES = {"com.welvavan.potato"};
  static Path base, target;
  /**
   * Framework attribute names without the android: prefix; loadFrameworkAttrs fills this set, and
   * the res filters drop whatever is not in it.
   */
  static Set<String> frameworkAttrs = new HashSet<>();
  /**
   * A TreeSet, so ids.xml is written sorted and holds each id once.
   */
  static Set<String> ids = new TreeSet<>();

  /**
   * unpackAars must run before runAapt, because it fills resDirs and packages and adds library ids
   * to ids, and the aapt call reads all three.
   */
  public static void main(String[] args) throws Exception {
    base = Paths.get(args[0]).toAbsolutePath();
    target = Paths.get(args[1]).toAbsolutePath();
    copySources();
    List<Path> resDirs = new ArrayList<>();
    Set<String> packages = new TreeSet<>(Arrays.asList(APP_PACKAGES));
    unpackAars(resDirs, packages);
    runAapt(resDirs, packages);
  }

  // ---- 1. sources ----------------------------------------------------------------------------
  static void copySources() throws IOException {
    Set<String> leaveOut = new HashSet<>();
    Path list = base.resolve("leave-out.txt");
    if (Files.exists(list)) {
      for (String line : Files.readAllLines(list)) {
        // Everything from # onward is a comment. Entries are paths from the project root with
        // forward slashes, such as src/main/java/app/Foo.kt, and are compared with rel below.
        String s = line.replaceAll("#.*", "").trim();
        if (!s.isEmpty()) leaveOut.add(s);
      }
    }
    Path out = target.resolve("included-src");
    // Cleared first so that a file newly listed in leave-out.txt disappears, and so that
    // Files.copy below, which has no REPLACE_EXISTING, never meets an existing file.
    deleteTree(out);
    Path src = base.resolve("src/main/java");
    int[] n = {0};
    try (Stream<Path> files = Files.walk(src)) {
      for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
        // Backslashes become slashes, so one leave-out entry matches on any platform.
        String rel = base.relativize(f).toString().replace('\\', '/');
        if (leaveOut.contains(rel)) continue;
        Path dest = out.resolve(src.relativize(f));
        Files.createDirectories(dest.getParent());
        Files.copy(f, dest);
        n[0]++;
      }
    }
    System.out.println("AndroidPrep: " + n[0] + " source files in the build, " + leaveOut.size() + " left out");
  }

  // ---- 2. AARs --------------------------------------------------------------------------------
  static void unpackAars(List<Path> resDirs, Set<String> packages) throws Exception {
    Path aars = target.resolve("aars");
    Path classes = target.resolve("classes");
    Path resOut = target.resolve("aar-res");
    deleteTree(resOut);
    Files.createDirectories(classes);
    // Loaded even when there are no AARs, and always before any convertRes call, which filters
    // against frameworkAttrs.
    loadFrameworkAttrs();
    List<String[]> libs = new ArrayList<>(); // {rank, name}
    if (!Files.isDirectory(aars)) return;
    try (Stream<Path> s = Files.list(aars)) {
      // Sorted by file name so every run unpacks in the same order; when two jars hold the same
      // entry, the later AAR's copy overwrites the earlier one.
      for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path res = resOut.resolve(name);
        String pkg = null;
        boolean hasR = false;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
          for (ZipEntry e : Collections.list(zip.entries())) {
            String en = e.getName();
            if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"))) {
              try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
            } else if (en.startsWith("res/") && !e.isDirectory()) {
              Path dest = res.resolve(en);
              Files.createDirectories(dest.getParent());
              try (InputStream in = zip.getInputStream(e)) { Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING); }
            } else if (en.equals("AndroidManifest.xml")) {
              // The package is found with a regex over the manifest text, not by parsing it; the
              // first package= attribute wins.
              String m = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
              Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
              if (mm.find()) pkg = mm.group(1);
            } else if (en.equals("R.txt")) {
              // A library gets an R class only if its R.txt holds at least one byte.
              hasR = e.getSize() != 0 && zip.getInputStream(e).read() != -1;
            }
          }
        }
        if (pkg != null && hasR) packages.add(pkg);
        if (Files.isDirectory(res.resolve("res"))) {
          convertRes(res.resolve("res"));
          libs.add(new String[] {rank(name), res.resolve("res").toString()});
        }
      }
    }
    // Sorted by rank key: material (0…) comes before non-androidx libraries (1…), then appcompat
    // (2…), other androidx (3…) and androidx.core (4…), and by name within a rank.
    libs.sort(Comparator.comparing((String[] a) -> a[0]));
    for (String[] l : libs) resDirs.add(Paths.get(l[1]));
  }

  /** The first -S wins a clash: libraries that build on others come before the ones they use. */
  static String rank(String name) {
    // For example, androidx.core.core gets the key 4androidx.core.core, which sorts after every
    // other androidx library.
    if (name.startsWith("com.google.android.material")) return "0" + name;
    if (!name.startsWith("androidx.")) return "1" + name;
    if (name.startsWith("androidx.appcompat")) return "2" + name;
    if (name.startsWith("androidx.core.")) return "4" + name;
    return "3" + name;
  }

  static void unjar(InputStream in, Path dir) throws IOException {
    ZipInputStream z = new ZipInputStream(in);
    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
      String n = e.getName();
      // module-info classes are skipped at any depth, so the merged classes directory gets no
      // module descriptor.
      if (e.isDirectory() || n.equals("module-info.class") || n.endsWith("/module-info.class")) continue;
      // Of META-INF, only Kotlin module files and service registrations are kept; everything else
      // in it is skipped.
      if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") && !n.startsWith("META-INF/services/")) continue;
      Path dest = dir.resolve(n);
      Files.createDirectories(dest.getParent());
      // Non-class entries are copied as they are; only class files pass through jetify.
      if (!n.endsWith(".class")) { Files.copy(z, dest, StandardCopyOption.REPLACE_EXISTING); continue; }
      Files.write(dest, jetify(z.readAllBytes()));
    }
  }

  /** Old support-library names some AARs still use, and their AndroidX names (as a jetifier does). */
  static final String[][] SUPPORT = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/app/", "androidx/fragment/app/"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/view/", "androidx/core/view/"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"}};

  /** Rewrites support-library names in a class file's constant pool; other classes pass unchanged. */
  static byte[] jetify(byte[] b) throws IOException {
    // A quick check on the raw bytes: ISO-8859-1 maps each byte to one char, so the ASCII text is
    // found wherever it sits, and a class without it comes back as the same array.
    if (!new String(b, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
    java.io.DataInputStream in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(b));
    java.io.ByteArrayOutputStream bo = new java.io.ByteArrayOutputStream();
    java.io.DataOutputStream out = new java.io.DataOutputStream(bo);
    out.writeInt(in.readInt()); out.writeInt(in.readInt());
    // The constant pool count is one more than the number of entries, which is why the loop starts
    // at index 1.
    int count = in.readUnsignedShort(); out.writeShort(count);
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte(); out.writeByte(tag);
      // Tag 1 is a CONSTANT_Utf8 entry, whose length-prefixed modified UTF-8 is exactly what
      // readUTF and writeUTF handle. A rewrite may change its length, which the pool tolerates
      // because other entries refer to it by index, not by offset.
      if (tag == 1) {
        String u = in.readUTF();
        // Mappings apply in array order, and each replace sees the previous result, so the
        // ViewPager entry comes before the broader android/support/v4/view/ prefix.
        for (String[] m : SUPPORT) u = u.replace(m[0], m[1]);
        out.writeUTF(u);
        continue;
      }
      // Fixed entry sizes from the class-file format: Long and Double take 8 bytes; Integer,
      // Float, the four ref kinds and the two dynamic kinds take 4; MethodHandle takes 3; every
      // other kind is a 2-byte index.
      int len = tag == 5 || tag == 6 ? 8 : tag == 3 || tag == 4 || (tag >= 9 && tag <= 12) || tag == 17 || tag == 18 ? 4 : tag == 15 ? 3 : 2;
      byte[] x = new byte[len]; in.readFully(x); out.write(x);
      // Long and Double occupy two pool slots, so the index skips the next one.
      if (tag == 5 || tag == 6) i++;
    }
    // Everything after the pool refers to entries by index, so it is copied byte for byte.
    out.write(in.readAllBytes());
    return bo.toByteArray();
  }

  static void loadFrameworkAttrs() throws Exception {
    // The list is cached in the output directory; aapt runs only while the cache file is missing,
    // so a clean build creates it again.
    Path cache = target.resolve("framework-attrs.txt");
    if (!Files.exists(cache)) {
      // stderr is merged into stdout so that a single reader drains all output, and the process
      // cannot stall on an unread pipe.
      Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
      List<String> names = new ArrayList<>();
      Pattern pat = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+)");
      try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
        for (String line; (line = r.readLine()) != null; ) {
          Matcher m = pat.matcher(line);
          if (m.find()) names.add(m.group(1));
        }
      }
      int rc = p.waitFor();
      // An empty list counts as a failure, since with no attributes every android: reference would
      // be stripped.
      if (rc != 0 || names.isEmpty()) throw new IllegalStateException("aapt dump resources failed (" + rc + ", " + names.size() + " attrs)");
      Files.createDirectories(target);
      Files.write(cache, names);
    }
    // Read back from the file on the first run too, so both paths fill the set the same way.
    frameworkAttrs.addAll(Files.readAllLines(cache));
  }

  // ---- res conversion for aapt1 ----------------------------------------------------------------
  static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(-|$)");

  static void convertRes(Path res) throws Exception {
    List<Path> dirs;
    try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
    for (Path d : dirs) {
      Matcher m = VERSION_QUALIFIER.matcher(d.getFileName().toString());
      // Directories for an API level above 29 are deleted: values-v31 and values-land-v31 match
      // with 31, while drawable-v21 stays.
      if (m.find() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
    }
    Map<String, String> macros = new HashMap<>();
    List<Path> xml;
    try (Stream<Path> s = Files.walk(res)) {
      // Listed after the deletions, so files from removed directories are not in the list.
      xml = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    // macros first: their uses may stand in any file
    for (Path f : xml) {
      String t = read(f);
      if (!t.contains("<macro")) continue;
      // Each macro is recorded by name and cut from its file together with the whitespace after
      // it; a body is taken only up to the first <, so a macro holding markup does not match.
      Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*").matcher(t);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      Files.writeString(f, m.replaceAll(""));
    }
    for (Path f : xml) {
      if (!Files.exists(f)) continue;
      String t = read(f), o = t;
      // A use is replaced only where the name ends at a quote or a <, so @macro/a leaves @macro/ab
      // alone. For example, android:padding="@macro/m", with m defined as @dimen/x, becomes
      // android:padding="@dimen/x".
      for (Map.Entry<String, String> e : macros.entrySet()) t = t.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"").replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
      t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
      t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
      // For example, <dimen name="w">50%</dimen> becomes a fraction item holding 50%.
      t = t.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
      t = t.replaceAll("<(overlayable|staging-public-group|staging-public-group-final)\\b[\\s\\S]*?</\\1>", "");
      if (t.contains("declare-styleable")) t = fixStyleables(t);
      t = dropMissingFrameworkAttrs(t);
      // Ids are gathered after the filters, so an id inside a dropped attribute is not declared.
      collectIds(t);
      // Written only when something changed, and before extractInline, which parses the file from
      // disk.
      if (!t.equals(o)) Files.writeString(f, t);
      if (t.contains("aapt:attr")) extractInline(f);
    }
  }

  static String fixStyleables(String t) {
    Matcher m = Pattern.compile("(<declare-styleable[^>]*>)([\\s\\S]*?)(</declare-styleable>)").matcher(t);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String body = m.group(2);
      Set<String> seen = new HashSet<>();
      // Matches attr elements whose name comes first or right after a format attribute, either
      // self-closing or with a body.
      Matcher a = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"([^\"]+)\"[^>]*?(/>|>[\\s\\S]*?</attr>)").matcher(body);
      StringBuilder nb = new StringBuilder();
      while (a.find()) {
        String name = a.group(1), whole = a.group();
        // When a name repeats within one styleable, the first occurrence stays and the later ones
        // are dropped.
        if (!seen.add(name)) { a.appendReplacement(nb, ""); continue; }
        if (name.startsWith("android:")) {
          if (!frameworkAttrs.contains(name.substring(8))) { a.appendReplacement(nb, ""); continue; }
          // A kept framework attribute becomes a bare reference, losing any format or body the
          // library gave it.
          whole = "<attr name=\"" + name + "\"/>";
        }
        // quoteReplacement stops $ and backslashes in the XML from being read as group references.
        a.appendReplacement(nb, Matcher.quoteReplacement(whole));
      }
      a.appendTail(nb);
      m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + nb + m.group(3)));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static final Pattern ANDROID_ATTR_USE = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
  static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:(\\w+)\"[^>]*?(/>|>[\\s\\S]*?</item>)");
  static final Pattern ANDROID_REF = Pattern.compile("\\?(?:android:attr/|android:)(\\w+)");

  /** Attributes and style items that framework-res.apk (API 29) lacks are dropped. */
  static String dropMissingFrameworkAttrs(String t) {
    // Removes android:X="…" attributes whose X the framework lacks; xmlns:android never matches,
    // because the prefix must directly follow whitespace.
    t = replaceIf(t, ANDROID_ATTR_USE, 1);
    t = replaceIf(t, ANDROID_ITEM, 1);
    // an attribute or item whose value names a missing framework attr
    Matcher r = ANDROID_REF.matcher(t);
    boolean missing = false;
    while (r.find()) if (!frameworkAttrs.contains(r.group(1))) missing = true;
    // These passes run only when some ?android: reference names a missing attribute, and they
    // remove an attribute or item only when its whole value is such a reference.
    if (missing) {
      t = Pattern.compile("\\s+[\\w:]+=\"\\?(?:android:attr/|android:)(\\w+)\"").matcher(t)
          .replaceAll(mr -> frameworkAttrs.contains(mr.group(1)) ? Matcher.quoteReplacement(mr.group()) : "");
      t = Pattern.compile("\\s*<item\\s+name=\"[^\"]+\"[^>]*>\\s*\\?(?:android:attr/|android:)(\\w+)\\s*</item>").matcher(t)
          .replaceAll(mr -> frameworkAttrs.contains(mr.group(1)) ? Matcher.quoteReplacement(mr.group()) : "");
    }
    return t;
  }

  static String replaceIf(String t, Pattern p, int group) {
    // Keeps a match whose group names a framework attribute, and replaces any other match with
    // nothing.
    return p.matcher(t).replaceAll(m -> frameworkAttrs.contains(m.group(group)) ? Matcher.quoteReplacement(m.group()) : "");
  }

  static final Pattern ID_REF = Pattern.compile("@\\+?id/([\\w.]+)");

  static void collectIds(String t) {
    Matcher m = ID_REF.matcher(t);
    while (m.find()) ids.add(m.group(1));
  }

  /** Inline <aapt:attr name="X"><child/></aapt:attr> becomes a file of its own named in attribute X. */
  static void extractInline(Path f) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    // Namespace awareness lets aapt:attr be recognised by its namespace URI rather than by its
    // prefix.
    dbf.setNamespaceAware(true);
    Document doc = dbf.newDocumentBuilder().parse(f.toFile());
    String baseName = f.getFileName().toString().replaceAll("\\.xml$", "");
    // f is res/TYPE/NAME.xml, so two levels up is the res directory that the new files go under.
    Path res = f.getParent().getParent();
    // One counter per source file is shared through the recursion and numbers the new files
    // NAME__0, NAME__1 and so on.
    int[] n = {0};
    extractInline(doc.getDocumentElement(), res, baseName, n);
    write(doc, f);
  }

  static void extractInline(Element e, Path res, String baseName, int[] n) throws Exception {
    // next is read before the body runs because the body may remove c from e.
    for (Node c = e.getFirstChild(); c != null; ) {
      Node next = c.getNextSibling();
      if (c instanceof Element) {
        Element ce = (Element) c;
        if ("attr".equals(ce.getLocalName()) && "http://schemas.android.com/aapt".equals(ce.getNamespaceURI())) {
          Element child = null;
          // If there are several element children, the last one is the one extracted.
          for (Node k = ce.getFirstChild(); k != null; k = k.getNextSibling()) if (k instanceof Element) child = (Element) k;
          if (child != null) {
            // Inner blocks are extracted first, so they take lower numbers than the block around
            // them.
            extractInline(child, res, baseName, n);
            String tag = child.getTagName();
            // The root tag picks the folder: the four animator tags go to animator, interpolator
            // tags go to interpolator, and any other tag, such as vector, goes to drawable.
            String type = tag.equals("objectAnimator") || tag.equals("set") || tag.equals("animator") || tag.equals("propertyValuesHolder") ? "animator"
                : tag.endsWith("Interpolator") || tag.equals("pathInterpolator") ? "interpolator" : "drawable";
            String name = baseName + "__" + (n[0]++);
            Document nd = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element copy = (Element) nd.importNode(child, true);
            // Namespace declarations are added as plain attributes, so the android: and app:
            // prefixes resolve when aapt reads the new file.
            copy.setAttribute("xmlns:android", "http://schemas.android.com/apk/res/android");
            copy.setAttribute("xmlns:app", "http://schemas.android.com/apk/res-auto");
            nd.appendChild(copy);
            Path out = res.resolve(type).resolve(name + ".xml");
            Files.createDirectories(out.getParent());
            write(nd, out);
            String attr = ce.getAttribute("name");
            // A non-android name has any app: prefix stripped and then put back, so name="x" and
            // name="app:x" both become app:x.
            if (attr.startsWith("android:")) e.setAttributeNS("http://schemas.android.com/apk/res/android", attr, "@" + type + "/" + name);
            else e.setAttributeNS("http://schemas.android.com/apk/res-auto", "app:" + attr.replaceAll("^app:", ""), "@" + type + "/" + name);
          }
          // The aapt:attr element is removed even when it has no element child.
          e.removeChild(ce);
        } else {
          extractInline(ce, res, baseName, n);
        }
      }
      c = next;
    }
  }

  static void write(Document doc, Path f) throws Exception {
    Transformer tr = TransformerFactory.newInstance().newTransformer();
    tr.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    try (OutputStream os = Files.newOutputStream(f)) { tr.transform(new DOMSource(doc), new StreamResult(os)); }
  }

  // ---- 3. aapt ----------------------------------------------------------------------------------
  static void runAapt(List<Path> libRes, Set<String> packages) throws Exception {
    Path appRes = base.resolve("src/main/res");
    if (Files.isDirectory(appRes)) {
      try (Stream<Path> s = Files.walk(appRes)) {
        // App ids are added as well, so every id referenced anywhere gets a declaration.
        for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) collectIds(read(f));
      }
    }
    Path idsRes = target.resolve("ids-res");
    deleteTree(idsRes);
    Files.createDirectories(idsRes.resolve("values"));
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    // This directory is passed as the last -S, so these bare declarations never override an
    // earlier definition.
    Files.writeString(idsRes.resolve("values/ids.xml"), sb.append("</resources>\n").toString());

    Path gen = target.resolve("generated-sources/r");
    deleteTree(gen);
    Files.createDirectories(gen);
    // -m makes aapt create package directories under -J, --auto-add-overlay lets later -S
    // directories add resources the earlier ones lack, and -F writes the packaged resources.
    List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
        "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
    cmd.add("--extra-packages");
    // An R class is generated again in each of these packages, all with the same ids.
    cmd.add(String.join(":", packages));
    // The app's res is passed first, so it wins any clash with a library.
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
    cmd.add("-S");
    cmd.add(idsRes.toString());
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // Read to the end before waitFor, so a long log cannot stall aapt; the log is printed only on
    // failure.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println(out);
      throw new IllegalStateException("aapt failed (" + rc + ")");
    }
    try (Stream<Path> s = Files.walk(gen)) {
      for (Path f : (Iterable<Path>) s.filter(x -> x.getFileName().toString().equals("R.java"))::iterator) patchLStar(f);
    }
    System.out.println("AndroidPrep: R for " + (packages.size() + 1) + " packages, " + target.resolve("resources.ap_"));
  }

  /**
   * androidx.core reads R.styleable.ColorStateListItem_android_lStar (API 31, id 0x01010647), which
   * framework-res.apk (API 29) lacks: the id goes into the array in sorted order and the indexes follow.
   */
  static void patchLStar(Path f) throws IOException {
    String t = read(f);
    // A file without the array, or one already patched, is left unchanged, so a rerun never adds
    // the id twice.
    Matcher arr = Pattern.compile("(public static final int\\[\\] ColorStateListItem = \\{)([^}]*)(\\};)").matcher(t);
    if (!arr.find() || t.contains("ColorStateListItem_android_lStar")) return;
    List<Integer> vals = new ArrayList<>();
    for (String v : arr.group(2).split(",")) if (!v.trim().isEmpty()) vals.add(Integer.decode(v.trim()));
    Map<String, Integer> fields = new LinkedHashMap<>();
    Matcher fm = Pattern.compile("public static final int (ColorStateListItem_\\w+)\\s*=\\s*(\\d+);").matcher(t);
    while (fm.find()) fields.put(fm.group(1), vals.get(Integer.parseInt(fm.group(2))));
    fields.put("ColorStateListItem_android_lStar", 0x01010647);
    List<Integer> sorted = new ArrayList<>(vals);
    sorted.add(0x01010647);
    // Worked case: ids A < B, with the new id sorting between them, give A index 0, the new field
    // 1, and B 2 instead of 1.
    Collections.sort(sorted);
    String arrText = sorted.stream().map(v -> String.format("0x%08x", v)).collect(Collectors.joining(", "));
    t = t.substring(0, arr.start(2)) + arrText + t.substring(arr.end(2));
    // The old index fields are removed wherever they stand and declared again right after the
    // array.
    t = t.replaceAll("\\s*public static final int ColorStateListItem_\\w+\\s*=\\s*\\d+;", "");
    StringBuilder decl = new StringBuilder();
    for (Map.Entry<String, Integer> e : fields.entrySet())
      decl.append("\n        public static final int ").append(e.getKey()).append("=").append(sorted.indexOf(e.getValue())).append(";");
    int at = t.indexOf("public static final int[] ColorStateListItem");
    int end = t.indexOf("};", at) + 2;
    t = t.substring(0, end) + decl + t.substring(end);
    Files.writeString(f, t);
  }

  // ---- helpers ----------------------------------------------------------------------------------
  static String read(Path f) throws IOException { return new String(Files.readAllBytes(f), StandardCharsets.UTF_8); }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order puts each directory's contents before the directory itself, so every
      // directory is empty when it is deleted.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
