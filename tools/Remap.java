/*
 * Remap: points the app's compiled classes at the real library classes.
 *
 * The decompiled sources name library classes and members by their R8-obfuscated names
 * (androidx/compose/runtime/j_2 = Composer, s9/k_2.a = Function1.invoke, ...). They compile
 * against compile-only stand-ins (stubs/compile, one Java class per obfuscated name). This tool,
 * run over the compiled output (target/classes) after compilation:
 *   1. loads the mapping (stubs/mapping/*.txt, format in stubs/mapping/README.md);
 *   2. rewrites every project class in place (every .class under --classes that is neither in
 *      --library-list nor a stand-in): member references through the mapping (hierarchy-aware:
 *      a call on a subclass of a mapped class uses the mapped class's entry), `new X(..)` into
 *      static factory calls, declarations overriding a renamed member, lambda (invokedynamic)
 *      method names, then every class name (descriptors, signatures, annotations, frames, ...)
 *      and the class/member names inside Kotlin @Metadata d2 strings;
 *   3. deletes the stand-in classes (each X.java or X.kt under --stubs: X.class and X$*.class),
 *      and the classes under --javac-stubs: stand-ins that bear a library jar's own class name
 *      (kotlin.Result, whose members the decompiled Java calls by names javac can't write) and that
 *      javac alone compiles against; the references keep the library's class;
 *   4. verifies every project class against the real world (--classes without stand-ins, then
 *      --classpath, after the JDK): each referenced class exists, each called/read member
 *      resolves as the JVM resolves it with the right kind (static or not, interface or class),
 *      no stand-in name is left; each mapping target exists. Failures print as
 *      "Remap: <class>: <what>" and make the exit code 1.
 * Running it again over its own output changes nothing (only changed classes are written).
 *
 * Usage (ASM 9.8 jars: asm, asm-tree, asm-commons, asm-analysis, asm-util):
 *   java -cp asm.jar:asm-tree.jar:asm-commons.jar:asm-analysis.jar:asm-util.jar tools/Remap.java \
 *     --classes target/classes --library-list FILE --stubs stubs/compile --mapping stubs/mapping \
 *     --classpath CP [--javac-stubs DIR] [--report FILE]
 *
 * Not handled: constructor references (Foo::new) to a class with a `new` entry; a redirected
 * (non-rename) member overridden by a project class is not renamed (only plain renames are);
 * field writes cannot become method calls; class names in string constants, SMAP and Kotlin
 * annotations other than @Metadata d2 are left as they are; stand-ins in the default package
 * are not seen inside d2 strings; generic signatures are rewritten but not verified.
 */

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.*;
import org.objectweb.asm.util.Printer;
import static org.objectweb.asm.Opcodes.*;

public class Remap {
  /** One mapping line. newOwner == null: plain rename of the member to newName. */
  record Entry(String owner, String name, String desc, String newOwner, String newName, String newDesc, String where) {
    boolean rename() { return newOwner == null; }
  }

  /** What the tool needs of a class: its supertypes and its members ("name+desc" / "name:desc" to access flags). */
  record Info(String name, int access, String sup, List<String> itfs, Map<String, Integer> methods, Map<String, Integer> fields) {
    boolean itf() { return (access & ACC_INTERFACE) != 0; }
  }

  record Hit(Info in, int access) {
    boolean stat() { return (access & ACC_STATIC) != 0; }
  }

  /** Class files by internal name: JDK first, then the roots (dirs and jars) in order; hidden names are absent. */
  static class World {
    final List<Object> roots;
    final Predicate<String> hidden;
    final Map<String, Info> cache = new HashMap<>();

    World(List<Object> roots, Predicate<String> hidden) { this.roots = roots; this.hidden = hidden; }

    Info get(String name) {
      if (name == null || hidden.test(name)) return null;
      if (cache.containsKey(name)) return cache.get(name);
      Info info = null;
      try {
        byte[] b = load(name + ".class");
        if (b != null) {
          ClassNode cn = new ClassNode();
          new ClassReader(b).accept(cn, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
          Map<String, Integer> ms = new HashMap<>(), fs = new HashMap<>();
          for (MethodNode m : cn.methods) ms.put(m.name + m.desc, m.access);
          for (FieldNode f : cn.fields) fs.put(f.name + ":" + f.desc, f.access);
          info = new Info(cn.name, cn.access, cn.superName, cn.interfaces, ms, fs);
        }
      } catch (IOException e) { throw new UncheckedIOException(e); }
      cache.put(name, info);
      return info;
    }

    byte[] load(String path) throws IOException {
      try (InputStream in = ClassLoader.getPlatformClassLoader().getResourceAsStream(path)) {
        if (in != null) return in.readAllBytes();
      }
      for (Object r : roots) {
        if (r instanceof File d) {
          File f = new File(d, path);
          if (f.isFile()) return Files.readAllBytes(f.toPath());
        } else {
          ZipFile z = (ZipFile) r;
          ZipEntry e = z.getEntry(path);
          if (e != null) try (InputStream in = z.getInputStream(e)) { return in.readAllBytes(); }
        }
      }
      return null;
    }

    /** Method resolution as the JVM does it: the class and its superclasses (an interface's is Object), then all superinterfaces. */
    Hit method(String owner, String nameDesc) {
      List<String> itfs = new ArrayList<>();
      for (Info c = get(owner); c != null; c = get(c.sup)) {
        Integer a = c.methods.get(nameDesc);
        if (a != null) return new Hit(c, a);
        String name = nameDesc.substring(0, nameDesc.indexOf('('));  // signature-polymorphic MethodHandle/VarHandle methods
        if (c.name.equals("java/lang/invoke/MethodHandle") || c.name.equals("java/lang/invoke/VarHandle"))
          for (var m : c.methods.entrySet())
            if (m.getKey().startsWith(name + "(") && (m.getValue() & (ACC_NATIVE | ACC_VARARGS)) == (ACC_NATIVE | ACC_VARARGS))
              return new Hit(c, m.getValue());
        itfs.addAll(c.itfs);
      }
      Set<String> seen = new HashSet<>();
      for (int i = 0; i < itfs.size(); i++) {
        Info c = seen.add(itfs.get(i)) ? get(itfs.get(i)) : null;
        if (c == null) continue;
        Integer a = c.methods.get(nameDesc);
        if (a != null && (a & (ACC_PRIVATE | ACC_STATIC)) == 0) return new Hit(c, a);
        itfs.addAll(c.itfs);
      }
      return null;
    }

    /** Field resolution as the JVM does it: the class, its superinterfaces, then its superclass. */
    Hit field(String owner, String nameDesc) {
      Info c = get(owner);
      if (c == null) return null;
      Integer a = c.fields.get(nameDesc);
      if (a != null) return new Hit(c, a);
      for (String i : c.itfs) { Hit h = field(i, nameDesc); if (h != null) return h; }
      return c.sup == null ? null : field(c.sup, nameDesc);
    }
  }

  /** Class renames, counting what it renames. */
  class Renamer extends Remapper {
    int count;
    @Override public String map(String name) {
      String r = classMap.get(name);
      if (r == null) return name;
      count++;
      return r;
    }
  }

  final Map<String, String> classMap = new HashMap<>();
  final Map<String, Entry> methods = new HashMap<>(), fields = new HashMap<>(), news = new HashMap<>();
  final Set<String> standIns = new HashSet<>(), failures = new LinkedHashSet<>(), mappedMembers = new HashSet<>();
  World before, after;
  int rewrites;

  static void restoreLibraryClasses(Path classes, List<String> names) throws IOException {
    Set<String> left = new HashSet<>();
    for (String n : names) left.add(n + ".class");
    try (Stream<Path> s = Files.list(classes.getParent().resolve("aars"))) {
      for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).toList())
        try (ZipFile zip = new ZipFile(aar.toFile())) {
          ZipEntry jarEntry = zip.getEntry("classes.jar");
          if (jarEntry == null) continue;
          try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(jarEntry))) {
            for (ZipEntry e; (e = jar.getNextEntry()) != null; )
              if (left.remove(e.getName())) Files.write(classes.resolve(e.getName()), jar.readAllBytes());
          }
        }
    }
    if (!left.isEmpty()) throw new IOException("library classes not found in target/aars: " + left);
  }

  boolean isStandIn(String n) {
    int d = n.indexOf('$');
    return standIns.contains(n) || d > 0 && standIns.contains(n.substring(0, d));
  }

  void fail(String where, String what) { failures.add("Remap: " + where + ": " + what); }

  static String op(int opcode) { return Printer.OPCODES[opcode].toLowerCase(Locale.ROOT); }

  // ---------------------------------------------------------------- mapping
  void loadMapping(Path dir) throws IOException {
    List<Path> files;
    try (Stream<Path> s = Files.list(dir)) { files = s.filter(p -> p.toString().endsWith(".txt")).sorted().toList(); }
    for (Path p : files) {
      List<String> lines = Files.readAllLines(p);
      for (int i = 0; i < lines.size(); i++) {
        String line = lines.get(i), where = "mapping " + p.getFileName() + ":" + (i + 1);
        if (line.indexOf('#') >= 0) line = line.substring(0, line.indexOf('#'));
        String[] t = line.trim().split("\\s+");
        if (t[0].isEmpty()) continue;
        boolean member = t[0].equals("method") || t[0].equals("field");
        boolean arrow = t.length > 4 && t[member ? 4 : 3].equals("->");
        if (t[0].equals("class") && t.length == 3) {
          if (classMap.put(t[1], t[2]) != null) fail(where, "duplicate class " + t[1]);
        } else if (member && arrow && (t.length == 6 || t.length == 8)) {
          Entry e = t.length == 6 ? new Entry(t[1], t[2], t[3], null, t[5], null, where)
                                  : new Entry(t[1], t[2], t[3], t[5], t[6], t[7], where);
          String key = t[0].equals("method") ? t[1] + "." + t[2] + t[3] : t[1] + "." + t[2] + ":" + t[3];
          // A field line whose target is a setter is the entry for the field's writes ("=").
          if (t[0].equals("field") && t.length == 8 && t[7].endsWith(")V")) key += "=";
          if ((t[0].equals("method") ? methods : fields).put(key, e) != null) fail(where, "duplicate entry " + key);
          mappedMembers.add(key.substring(t[1].length() + 1));
        } else if (t[0].equals("new") && arrow && t.length == 7) {
          if (news.put(t[1] + t[2], new Entry(t[1], "<init>", t[2], t[4], t[5], t[6], where)) != null) fail(where, "duplicate entry");
        } else fail(where, "cannot parse: " + line.trim());
      }
    }
    // Targets may be written with stand-in names too: apply the class renames to them once.
    Renamer r = new Renamer();
    for (Map<String, Entry> m : List.of(methods, fields, news))
      m.replaceAll((k, e) -> e.rename() ? e : new Entry(e.owner, e.name, e.desc, r.map(e.newOwner), e.newName,
          e.newDesc.startsWith("(") ? r.mapMethodDesc(e.newDesc) : r.mapDesc(e.newDesc), e.where));
  }

  // ---------------------------------------------------------------- rewriting
  /** The mapping entry that applies to member nameDesc referenced on owner: walk owner's supertypes (original names). */
  Entry findEntry(Map<String, Entry> map, String owner, String nameDesc, boolean method) {
    if (!mappedMembers.contains(nameDesc)) return null;
    Deque<String> todo = new ArrayDeque<>(List.of(owner));
    Set<String> seen = new HashSet<>();
    while (!todo.isEmpty()) {
      String c = todo.poll();
      if (c.startsWith("[") || !seen.add(c)) continue;
      Entry e = map.get(c + "." + nameDesc);
      if (e != null) return e;
      Info i = before.get(c);
      if (i == null) continue;
      Integer a = method ? i.methods.get(nameDesc) : i.fields.get(nameDesc.endsWith("=") ? nameDesc.substring(0, nameDesc.length() - 1) : nameDesc);
      // A field declared here, or a static/private method declared here, hides the supertypes' member.
      if (a != null && !isStandIn(c) && (!method || (a & (ACC_STATIC | ACC_PRIVATE)) != 0)) return null;
      if (i.sup != null) todo.add(i.sup);
      todo.addAll(i.itfs);
    }
    return null;
  }

  /** Stack shape of an access: the kinds it pops, '>', the kind it pushes (I int-like, J, F, D, L reference, V none). */
  static String shape(int op, String desc) {
    StringBuilder s = new StringBuilder(op == GETFIELD || op == PUTFIELD || op == INVOKEVIRTUAL
        || op == INVOKEINTERFACE || op == INVOKESPECIAL ? "L" : "");
    if (desc.startsWith("(")) {
      for (Type a : Type.getArgumentTypes(desc)) s.append(kind(a));
      return s + ">" + kind(Type.getReturnType(desc));
    }
    char k = kind(Type.getType(desc));
    return op == PUTFIELD || op == PUTSTATIC ? s.append(k) + ">V" : s + ">" + k;
  }

  static char kind(Type t) {
    return switch (t.getSort()) {
      case Type.VOID -> 'V'; case Type.LONG -> 'J'; case Type.FLOAT -> 'F'; case Type.DOUBLE -> 'D';
      case Type.OBJECT, Type.ARRAY -> 'L'; default -> 'I';
    };
  }

  /** A member reference (instruction or handle), rewritten in place by the mapping. */
  static class Ref {
    int op; String owner, name, desc; boolean itf;
    Ref(int op, String owner, String name, String desc, boolean itf) { this.op = op; this.owner = owner; this.name = name; this.desc = desc; this.itf = itf; }
  }

  boolean rewrite(Ref r, String cls) {
    boolean field = r.op <= PUTFIELD;
    if (!field && r.name.startsWith("<")) return false;
    boolean write = r.op == PUTFIELD || r.op == PUTSTATIC;
    Entry e = field && write ? findEntry(fields, r.owner, r.name + ":" + r.desc + "=", false) : null;
    if (e == null) e = findEntry(field ? fields : methods, r.owner, field ? r.name + ":" + r.desc : r.name + r.desc, !field);
    if (e == null) return false;
    if (e.rename()) { r.name = e.newName; return true; }
    boolean toMethod = e.newDesc.startsWith("("), read = r.op == GETFIELD || r.op == GETSTATIC;
    // A field write may become a setter call (the shape check below wants it to return nothing).
    if (!field && !toMethod) { fail(e.where, "cannot turn " + op(r.op) + " into this target"); return false; }
    Info t = isStandIn(e.newOwner) ? null : before.get(e.newOwner);
    Hit h = t == null ? null : toMethod ? before.method(e.newOwner, e.newName + e.newDesc) : before.field(e.newOwner, e.newName + ":" + e.newDesc);
    if (h == null) { fail(e.where, "target " + e.newOwner + "." + e.newName + " " + e.newDesc + " not found"); return false; }
    int op = toMethod ? (h.stat() ? INVOKESTATIC : r.op == INVOKESPECIAL ? INVOKESPECIAL : t.itf() ? INVOKEINTERFACE : INVOKEVIRTUAL)
                      : read ? (h.stat() ? GETSTATIC : GETFIELD) : (h.stat() ? PUTSTATIC : PUTFIELD);
    if (!shape(op, e.newDesc).equals(shape(r.op, r.desc))) {
      fail(e.where, "target " + op(op) + " " + e.newDesc + " does not fit " + op(r.op) + " " + r.desc);
      return false;
    }
    r.op = op; r.owner = e.newOwner; r.name = e.newName; r.desc = e.newDesc; r.itf = t.itf();
    return true;
  }

  static final int[] TAG_OP = {0, GETFIELD, GETSTATIC, PUTFIELD, PUTSTATIC, INVOKEVIRTUAL, INVOKESTATIC, INVOKESPECIAL, INVOKESPECIAL, INVOKEINTERFACE};

  Handle rewrite(Handle h, String cls) {
    Ref r = new Ref(TAG_OP[h.getTag()], h.getOwner(), h.getName(), h.getDesc(), h.isInterface());
    if (h.getTag() == H_NEWINVOKESPECIAL || !rewrite(r, cls)) return h;
    rewrites++;
    int tag = r.op == TAG_OP[h.getTag()] ? h.getTag() : IntStream.range(1, 10).filter(i -> TAG_OP[i] == r.op).findFirst().getAsInt();
    return new Handle(tag, r.owner, r.name, r.desc, r.itf);
  }

  /** Rewrites one project class; returns the new bytes, or null when nothing changed. */
  byte[] rewriteClass(byte[] bytes) {
    ClassNode cn = new ClassNode();
    new ClassReader(bytes).accept(cn, 0);
    String cls = cn.name;
    int before0 = rewrites;
    boolean frames = false;
    // Declarations overriding a renamed member of a mapped supertype.
    Map<String, String> renamed = new HashMap<>();
    for (MethodNode m : cn.methods) {
      if ((m.access & (ACC_STATIC | ACC_PRIVATE)) != 0 || m.name.startsWith("<")) continue;
      for (String s : Stream.concat(Stream.ofNullable(cn.superName), cn.interfaces.stream()).toList()) {
        Entry e = findEntry(methods, s, m.name + m.desc, true);
        if (e != null && e.rename()) {
          renamed.merge(m.name, e.newName, (a, b) -> a.equals(b) ? a : "");
          m.name = e.newName; rewrites++;
          break;
        }
      }
    }
    for (MethodNode m : cn.methods) {
      Deque<TypeInsnNode> pending = new ArrayDeque<>();
      for (AbstractInsnNode in : m.instructions.toArray()) {
        if (in instanceof MethodInsnNode mi) {
          if (mi.getOpcode() == INVOKESPECIAL && mi.name.equals("<init>") && !pending.isEmpty() && pending.peek().desc.equals(mi.owner)) {
            TypeInsnNode nw = pending.pop();
            Entry e = news.get(mi.owner + mi.desc);
            if (e == null) continue;
            AbstractInsnNode dup = nw.getNext();
            while (dup != null && dup.getOpcode() < 0) dup = dup.getNext();
            Info t = isStandIn(e.newOwner) ? null : before.get(e.newOwner);
            Hit h = t == null ? null : before.method(e.newOwner, e.newName + e.newDesc);
            String want = mi.desc.substring(0, mi.desc.length() - 1) + "Ljava/lang/Object;";
            if (h == null || !h.stat()) fail(e.where, "target static method " + e.newOwner + "." + e.newName + e.newDesc + " not found");
            else if (!shape(INVOKESTATIC, e.newDesc).equals(shape(INVOKESTATIC, want))) fail(e.where, "target " + e.newDesc + " does not fit " + mi.desc);
            else if (dup == null || dup.getOpcode() != DUP) fail(cls, "new " + mi.owner + " is not followed by DUP: cannot rewrite");
            else {
              m.instructions.remove(nw); m.instructions.remove(dup);
              m.instructions.set(mi, new MethodInsnNode(INVOKESTATIC, e.newOwner, e.newName, e.newDesc, t.itf()));
              rewrites++; frames = true;
            }
          } else {
            Ref r = new Ref(mi.getOpcode(), mi.owner, mi.name, mi.desc, mi.itf);
            if (rewrite(r, cls)) { m.instructions.set(mi, new MethodInsnNode(r.op, r.owner, r.name, r.desc, r.itf)); rewrites++; }
          }
        } else if (in instanceof FieldInsnNode fi) {
          Ref r = new Ref(fi.getOpcode(), fi.owner, fi.name, fi.desc, false);
          if (rewrite(r, cls)) {
            m.instructions.set(fi, r.op <= PUTFIELD ? new FieldInsnNode(r.op, r.owner, r.name, r.desc) : new MethodInsnNode(r.op, r.owner, r.name, r.desc, r.itf));
            rewrites++;
          }
        } else if (in instanceof TypeInsnNode ti && ti.getOpcode() == NEW) {
          pending.push(ti);
        } else if (in instanceof LdcInsnNode ldc && ldc.cst instanceof Handle h) {
          ldc.cst = rewrite(h, cls);
        } else if (in instanceof InvokeDynamicInsnNode indy) {
          indy.bsm = rewrite(indy.bsm, cls);
          for (int i = 0; i < indy.bsmArgs.length; i++) if (indy.bsmArgs[i] instanceof Handle h) indy.bsmArgs[i] = rewrite(h, cls);
          // A lambda for a mapped functional interface: its method name is the interface's (renamed) method.
          Type ret = Type.getReturnType(indy.desc);
          if (indy.bsm.getOwner().equals("java/lang/invoke/LambdaMetafactory") && ret.getSort() == Type.OBJECT
              && indy.bsmArgs.length > 0 && indy.bsmArgs[0] instanceof Type sam) {
            Entry e = findEntry(methods, ret.getInternalName(), indy.name + sam.getDescriptor(), true);
            if (e != null && e.rename()) { indy.name = e.newName; rewrites++; }
            else if (e != null) fail(e.where, "a lambda in " + cls + " implements this member, which is not a plain rename");
          }
        }
      }
    }
    // Kotlin @Metadata: class names inside d2, and the names of the members renamed above when no member keeps the old name.
    renamed.values().removeIf(String::isEmpty);
    for (MethodNode m : cn.methods) renamed.remove(m.name);
    for (FieldNode f : cn.fields) renamed.remove(f.name);
    for (AnnotationNode a : cn.visibleAnnotations == null ? List.<AnnotationNode>of() : cn.visibleAnnotations) {
      if (!a.desc.equals("Lkotlin/Metadata;") || a.values == null) continue;
      for (int i = 0; i + 1 < a.values.size(); i += 2) {
        if (!a.values.get(i).equals("d2") || !(a.values.get(i + 1) instanceof List<?> l)) continue;
        @SuppressWarnings("unchecked") List<String> d2 = (List<String>) l;
        for (int j = 0; j < d2.size(); j++) {
          String s = d2.get(j), n = renamed.containsKey(s) ? renamed.get(s) : mapText(s, classMap::get);
          if (!n.equals(s)) { d2.set(j, n); rewrites++; }
        }
      }
    }
    Renamer renamer = new Renamer();
    ClassWriter cw = new ClassWriter(frames ? ClassWriter.COMPUTE_FRAMES : 0) {
      @Override protected String getCommonSuperClass(String a, String b) { return commonSuper(a, b); }
    };
    cn.accept(new ClassRemapper(cw, renamer));
    rewrites += renamer.count;
    return rewrites == before0 ? null : cw.toByteArray();
  }

  /** For frame computation (names already renamed): the nearest common superclass, Object when unknown. */
  String commonSuper(String a, String b) {
    Set<String> up = new HashSet<>();
    for (String c = a; c != null; c = superOf(c)) up.add(c);
    for (String c = b; c != null; c = superOf(c)) if (up.contains(c) && !isItf(c)) return c;
    return "java/lang/Object";
  }

  String superOf(String c) { Info i = before.get(c); return i == null || i.itf() ? null : classMap.getOrDefault(i.sup, i.sup); }
  boolean isItf(String c) { Info i = before.get(c); return i != null && i.itf(); }

  static final Pattern TOKEN = Pattern.compile("[\\w$]+(?:[/.][\\w$]+)*");

  /** Applies f (internal name to new internal name, or null) to the class names in a Kotlin d2 string. */
  static String mapText(String s, UnaryOperator<String> f) {
    Matcher m = TOKEN.matcher(s);
    StringBuilder out = new StringBuilder();
    while (m.find()) {
      String t = m.group(), r = mapName(t, f);
      if (r == null && t.startsWith("L") && (r = mapName(t.substring(1), f)) != null) r = "L" + r;
      m.appendReplacement(out, Matcher.quoteReplacement(r == null ? t : r));
    }
    return m.appendTail(out).toString();
  }

  /** a/b/C or a/b/C$D (JVM), a/b/C.D (Kotlin), a.b.C (dotted). */
  static String mapName(String t, UnaryOperator<String> f) {
    String r;
    if (t.indexOf('/') >= 0) {
      if ((r = f.apply(t)) != null) return r;
      if (t.indexOf('.') >= 0 && (r = f.apply(t.replace('.', '$'))) != null) return r.replace('$', '.');
    } else if (t.indexOf('.') > 0 && (r = f.apply(t.replace('.', '/'))) != null) return r.replace('/', '.');
    return null;
  }

  // ---------------------------------------------------------------- verification
  void verifyClass(byte[] bytes) {
    ClassNode cn = new ClassNode();
    new ClassReader(bytes).accept(cn, 0);
    String cls = cn.name;
    new ClassReader(bytes).accept(new ClassRemapper(new ClassNode(), new Remapper() {
      @Override public String map(String n) { if (isStandIn(n)) fail(cls, "still references stand-in class " + n); return n; }
    }), 0);
    for (AnnotationNode a : cn.visibleAnnotations == null ? List.<AnnotationNode>of() : cn.visibleAnnotations)
      if (a.desc.equals("Lkotlin/Metadata;") && a.values != null)
        for (int i = 0; i + 1 < a.values.size(); i += 2)
          if (a.values.get(i).equals("d2") && a.values.get(i + 1) instanceof List<?> l) for (Object s : l)
            mapText(String.valueOf(s), n -> { if (isStandIn(n)) fail(cls, "@Metadata still names stand-in class " + n); return null; });
    for (String t : Stream.concat(Stream.ofNullable(cn.superName), cn.interfaces.stream()).toList()) {
      Info i = after.get(t);
      if (i == null) fail(cls, "missing class " + t);
      else if (i.itf() == t.equals(cn.superName)) fail(cls, "supertype " + t + (i.itf() ? " is an interface" : " is a class"));
    }
    cn.fields.forEach(f -> needDesc(cls, f.desc));
    for (MethodNode m : cn.methods) {
      needDesc(cls, m.desc);
      m.tryCatchBlocks.forEach(t -> needClass(cls, t.type));
      for (AbstractInsnNode in : m.instructions) {
        if (in instanceof MethodInsnNode mi) needMember(cls, mi.getOpcode(), mi.owner, mi.name, mi.desc, mi.itf);
        else if (in instanceof FieldInsnNode fi) needMember(cls, fi.getOpcode(), fi.owner, fi.name, fi.desc, false);
        else if (in instanceof TypeInsnNode ti) needDesc(cls, ti.desc.startsWith("[") ? ti.desc : "L" + ti.desc + ";");
        else if (in instanceof MultiANewArrayInsnNode ma) needDesc(cls, ma.desc);
        else if (in instanceof LdcInsnNode ldc) needConst(cls, ldc.cst);
        else if (in instanceof InvokeDynamicInsnNode indy) {
          needDesc(cls, indy.desc);
          needConst(cls, indy.bsm);
          for (Object o : indy.bsmArgs) needConst(cls, o);
        }
      }
    }
  }

  void needConst(String cls, Object c) {
    if (c instanceof Type t) needDesc(cls, t.getDescriptor());
    else if (c instanceof Handle h) needMember(cls, TAG_OP[h.getTag()], h.getOwner(), h.getName(), h.getDesc(), h.isInterface());
  }

  void needClass(String cls, String name) {
    if (name != null && after.get(name) == null) fail(cls, "missing class " + name);
  }

  void needDesc(String cls, String desc) {
    List<Type> ts = desc.startsWith("(") ? new ArrayList<>(List.of(Type.getArgumentTypes(desc))) : new ArrayList<>();
    ts.add(desc.startsWith("(") ? Type.getReturnType(desc) : Type.getType(desc));
    for (Type t : ts) {
      if (t.getSort() == Type.ARRAY) t = t.getElementType();
      if (t.getSort() == Type.OBJECT) needClass(cls, t.getInternalName());
    }
  }

  void needMember(String cls, int op, String owner, String name, String desc, boolean itf) {
    needDesc(cls, desc);
    if (owner.startsWith("[")) { needDesc(cls, owner); return; }
    Info o = after.get(owner);
    if (o == null) { fail(cls, "missing class " + owner); return; }
    String opName = op(op);
    if (op <= PUTFIELD) {
      Hit h = after.field(owner, name + ":" + desc);
      if (h == null) fail(cls, "missing field " + owner + "." + name + ":" + desc);
      else if (h.stat() != (op == GETSTATIC || op == PUTSTATIC))
        fail(cls, "field " + owner + "." + name + ":" + desc + (h.stat() ? " is static" : " is not static") + " but used with " + opName);
      return;
    }
    String what = owner + "." + name + desc;
    if (op == INVOKEINTERFACE && !o.itf() || op == INVOKEVIRTUAL && o.itf()) fail(cls, opName + " " + what + ": " + owner + (o.itf() ? " is an interface" : " is a class"));
    else if (itf != o.itf()) fail(cls, opName + " " + what + ": " + owner + " is " + (o.itf() ? "an interface" : "a class") + ", referenced as " + (itf ? "an interface" : "a class"));
    Hit h = name.equals("<init>") ? (o.methods.containsKey(name + desc) ? new Hit(o, o.methods.get(name + desc)) : null) : after.method(owner, name + desc);
    if (h == null) fail(cls, "missing method " + what);
    else if (h.stat() != (op == INVOKESTATIC)) fail(cls, "method " + what + (h.stat() ? " is static" : " is not static") + " but called with " + opName);
    else if (op == INVOKESTATIC && o.itf() && h.in != o) fail(cls, "static interface method " + what + " is not declared in " + owner);
  }

  /** Each mapping target must exist in the real world. */
  void verifyMapping() {
    Renamer r = new Renamer();
    for (var c : classMap.entrySet())
      if (after.get(c.getValue()) == null) fail("mapping", "class " + c.getKey() + " -> " + c.getValue() + ": target class not found");
    for (Entry e : methods.values()) {
      String o = e.rename() ? r.map(e.owner) : e.newOwner, d = e.rename() ? r.mapMethodDesc(e.desc) : e.newDesc;
      if (d.startsWith("(") ? after.method(o, e.newName + d) == null : after.field(o, e.newName + ":" + d) == null)
        fail(e.where, "target " + o + "." + e.newName + " " + d + " not found");
    }
    for (Entry e : fields.values()) {
      String o = e.rename() ? r.map(e.owner) : e.newOwner, d = e.rename() ? r.mapDesc(e.desc) : e.newDesc;
      if (d.startsWith("(") ? after.method(o, e.newName + d) == null : after.field(o, e.newName + ":" + d) == null)
        fail(e.where, "target " + o + "." + e.newName + " " + d + " not found");
    }
    for (Entry e : news.values()) {
      Hit h = after.method(e.newOwner, e.newName + e.newDesc);
      if (h == null || !h.stat()) fail(e.where, "target static method " + e.newOwner + "." + e.newName + e.newDesc + " not found");
    }
  }

  // ---------------------------------------------------------------- main
  public static void main(String[] args) throws Exception {
    Map<String, String> opt = new HashMap<>();
    for (int i = 0; i + 1 < args.length; i += 2) opt.put(args[i], args[i + 1]);
    for (String k : List.of("--classes", "--stubs", "--mapping", "--classpath"))
      if (!opt.containsKey(k)) { System.err.println("Remap: missing " + k + "\nusage: Remap --classes DIR --library-list FILE --stubs DIR --mapping DIR --classpath CP [--report FILE]"); System.exit(2); }
    System.exit(new Remap().run(opt));
  }

  int run(Map<String, String> opt) throws Exception {
    Path classes = Paths.get(opt.get("--classes")), stubs = Paths.get(opt.get("--stubs"));
    loadMapping(Paths.get(opt.get("--mapping")));
    try (Stream<Path> s = Files.walk(stubs)) {
      s.filter(p -> p.toString().matches(".*\\.(java|kt)$")).forEach(p -> {
        String rel = stubs.relativize(p).toString().replace(File.separatorChar, '/');
        standIns.add(rel.substring(0, rel.lastIndexOf('.')));
      });
    }
    Set<String> javacOnly = new HashSet<>();
    if (opt.containsKey("--javac-stubs")) {
      Path javacStubs = Paths.get(opt.get("--javac-stubs"));
      try (Stream<Path> s = Files.walk(javacStubs)) {
        s.filter(p -> p.toString().endsWith(".java")).forEach(p -> {
          String rel = javacStubs.relativize(p).toString().replace(File.separatorChar, '/');
          javacOnly.add(rel.substring(0, rel.lastIndexOf('.')));
        });
      }
    }
    Set<String> library = new HashSet<>();
    String listFile = opt.get("--library-list");
    if (listFile != null && Files.isRegularFile(Paths.get(listFile)))
      for (String l : Files.readAllLines(Paths.get(listFile))) if (!l.isBlank()) library.add(l.trim().replace('\\', '/'));
    List<Object> roots = new ArrayList<>(List.of(classes.toFile()));
    for (String e : opt.get("--classpath").split(File.pathSeparator)) {
      File f = new File(e);
      if (f.isDirectory()) roots.add(f);
      else if (f.isFile()) roots.add(new ZipFile(f));
    }
    // A stand-in that bears a real library class's name (R8 renamed only members of it) overwrote that
    // class when compiled: put the library's own class back from its AAR, and keep it.
    List<String> shadowing = standIns.stream().filter(s -> library.contains(s + ".class")).toList();
    if (!shadowing.isEmpty()) restoreLibraryClasses(classes, shadowing);
    shadowing.forEach(standIns::remove);
    before = new World(roots, n -> false);

    List<Path> project;
    try (Stream<Path> s = Files.walk(classes)) {
      project = s.filter(p -> p.toString().endsWith(".class")).filter(p -> {
        String rel = classes.relativize(p).toString().replace(File.separatorChar, '/');
        String name = rel.substring(0, rel.length() - 6);
        return !library.contains(rel) && !isStandIn(name) && !javacOnly.contains(name);
      }).sorted().toList();
    }
    Map<Path, byte[]> out = new LinkedHashMap<>();
    for (Path p : project) {
      byte[] b = rewriteClass(Files.readAllBytes(p));
      if (b != null) out.put(p, b);
    }
    for (var e : out.entrySet()) Files.write(e.getKey(), e.getValue());
    int deleted = 0;
    for (String s : Stream.concat(standIns.stream(), javacOnly.stream()).toList()) {
      Path p = classes.resolve(s + ".class");
      String simple = p.getFileName().toString().replace(".class", "$");
      if (Files.deleteIfExists(p)) deleted++;
      if (Files.isDirectory(p.getParent()))
        try (Stream<Path> n = Files.list(p.getParent())) {
          for (Path q : n.filter(q -> q.getFileName().toString().startsWith(simple) && q.toString().endsWith(".class")).toList()) { Files.delete(q); deleted++; }
        }
    }

    after = new World(roots, this::isStandIn);
    verifyMapping();
    for (Path p : project) verifyClass(Files.readAllBytes(p));

    failures.forEach(System.err::println);
    if (opt.containsKey("--report")) Files.write(Paths.get(opt.get("--report")), failures);
    if (!failures.isEmpty()) { System.err.println("Remap: " + failures.size() + " failure(s)"); return 1; }
    System.out.println("Remap: " + out.size() + " of " + project.size() + " classes rewritten, " + rewrites
        + " references rewritten, " + deleted + " stand-in class files deleted, all verified");
    return 0;
  }
}
