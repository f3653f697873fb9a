#!/usr/bin/env python3
"""The Android steps of the Maven build (pom.xml runs this in generate-sources).

Usage: android_build.py BUILD_DIR "EXCLUDES"
1. Unpacks classes.jar and libs/*.jar of each AAR in BUILD_DIR/aar into BUILD_DIR/classes (test-only AARs,
   in aar-test alone, into BUILD_DIR/test-classes).
2. Copies each AAR's res/ into BUILD_DIR/libres, rewritten for Debian's aapt 1 and its API 29 framework.
3. Compiles src/main/res and the libraries' res with aapt into BUILD_DIR/resources.ap_, the ids pinned to
   R.java's values by a public.xml made from R.java. aapt 1 needs attr as type 1, R.java has it as type 3
   and anim as type 1: the two are pinned swapped, then swapped back in the APK and in the generated R.
4. Writes one full R (package aaptgen) and, per library package, an R whose classes extend it.
   A stand-in under stubs/<name>/ with an AndroidManifest.xml and res/ is a library the same way.
5. Lays BUILD_DIR/src-main: links to src/main/java less EXCLUDES, and to each stubs/<name>/ but stubs/server.
"""
import fnmatch, os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP_PACKAGE = "com.daltanex.xunyee"
SIDE = "aaptgen"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ATTR, ANIM = 0x03, 0x01          # type ids in R.java


# Pre-AndroidX AARs (SmartRefreshLayout's kernel) name android.support classes: their class files get the
# AndroidX names, as Gradle's jetifier would. Only constant-pool Utf8 entries change (any length).
JETIFIER_MAP = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"),
    ("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
    ("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]
CP_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

def jetify_bytes(data):
    count = struct.unpack(">H", data[8:10])[0]
    out, pos, i, changed = [data[:10]], 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            raw = data[pos + 3:pos + 3 + n]
            if b"android/support/" in raw:
                s = raw.decode("latin-1")
                for old, new in JETIFIER_MAP:
                    s = s.replace(old, new)
                raw, changed = s.encode("latin-1"), True
            out.append(bytes([1]) + struct.pack(">H", len(raw)) + raw)
            pos += 3 + n
        else:
            size = CP_SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
            if tag in (5, 6):
                i += 1
        i += 1
    out.append(data[pos:])
    return b"".join(out) if changed else None

def jetify_class(path):
    with open(path, "rb") as f:
        new = jetify_bytes(f.read())
    if new:
        with open(path, "wb") as f:
            f.write(new)


def unpack_aars(build):
    main = sorted(os.listdir(os.path.join(build, "aar"))) if os.path.isdir(os.path.join(build, "aar")) else []
    test_dir = os.path.join(build, "aar-test")
    test = [a for a in sorted(os.listdir(test_dir)) if a not in main] if os.path.isdir(test_dir) else []
    stamp = os.path.join(build, "aar.stamp")
    key = "\n".join(main + ["--"] + test)
    if os.path.exists(stamp) and open(stamp).read() == key:
        return main
    for names, src, out in ((main, "aar", "classes"), (test, "aar-test", "test-classes")):
        for name in names:
            with zipfile.ZipFile(os.path.join(build, src, name)) as aar:
                for entry in aar.namelist():
                    if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        tmp = os.path.join(build, "tmp.jar")
                        with open(tmp, "wb") as f:
                            f.write(aar.read(entry))
                        with zipfile.ZipFile(tmp) as jar:
                            for e in jar.namelist():
                                if not e.endswith("/") and not e.startswith("META-INF/versions/"):
                                    path = jar.extract(e, os.path.join(build, out))
                                    if e.endswith(".class"):
                                        jetify_class(path)
                        os.remove(tmp)
    open(stamp, "w").write(key)
    return main


def rewrite_lib_res(text, in_values, macros):
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    if not in_values:
        text = text.replace('"@id/', '"@+id/')
    text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    return re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)


def extract_lib_res(build, aars):
    """Returns [(res dir, manifest package)] of the AARs with resources, and every package."""
    out, packages = [], []
    base = os.path.join(build, "libres")
    shutil.rmtree(base, ignore_errors=True)
    for name in aars:
        with zipfile.ZipFile(os.path.join(build, "aar", name)) as aar:
            manifest = aar.read("AndroidManifest.xml").decode("utf-8", "replace")
            pkg = re.search(r'package="([^"]+)"', manifest).group(1)
            packages.append(pkg)
            entries = [e for e in aar.namelist() if e.startswith("res/") and not e.endswith("/")]
            macros = {}
            for e in entries:
                if e.startswith("res/values"):
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', aar.read(e).decode("utf-8")):
                        macros[m.group(1)] = m.group(2)
            target = os.path.join(base, name[:-4], "res")
            for e in entries:
                folder = e.split("/")[1]
                v = re.search(r"-v(\d+)$", folder)
                if v and int(v.group(1)) >= 30:
                    continue
                path = os.path.join(target, *e.split("/")[1:])
                os.makedirs(os.path.dirname(path), exist_ok=True)
                data = aar.read(e)
                if e.endswith(".xml"):
                    data = rewrite_lib_res(data.decode("utf-8"), folder.startswith("values"), macros).encode("utf-8")
                with open(path, "wb") as f:
                    f.write(data)
            if entries:
                out.append(target)
    return out, packages


def read_r_java():
    """{type: [(name, id)]} of the app's hand-kept R.java, arrays left out."""
    text = open(os.path.join(ROOT, "src/main/java/com/daltanex/xunyee/R.java"), encoding="utf-8").read()
    types, current = {}, None
    for line in text.splitlines():
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            current = m.group(1)
            types.setdefault(current, [])
            continue
        m = re.match(r"\s*public static int (\w+) = (-?\d+|0x[0-9a-fA-F]+);", line)
        if m and current:
            types[current].append((m.group(1), int(m.group(2), 0) & 0xffffffff))
    return types


VALUE_TAGS = {"color": "color", "dimen": "dimen", "string": "string", "style": "style", "attr": "attr",
              "drawable": "drawable", "bool": "bool", "integer": "integer", "array": "array",
              "string-array": "array", "integer-array": "array", "plurals": "plurals", "font": "font"}


def defined_names(res_dirs):
    """{(type, name)} that the resource folders define."""
    found = set()
    for res in res_dirs:
        for folder in os.listdir(res):
            kind = folder.split("-")[0]
            for f in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, f)
                if kind != "values":
                    found.add((kind, f.split(".")[0]))
                    if f.endswith(".xml"):
                        for m in re.finditer(r'android:id="@\+id/([A-Za-z0-9_]+)"', open(path, encoding="utf-8").read()):
                            found.add(("id", m.group(1)))
                    continue
                text = open(path, encoding="utf-8").read()
                for m in re.finditer(r'<(\w[\w-]*)\s+(?:[^>]*?\s)?name="([^"]+)"', text):
                    tag, name = m.group(1), m.group(2)
                    if tag == "item":
                        t = re.search(r'type="(\w+)"', m.group(0)) or re.search(r'type="(\w+)"', text[m.start():text.find(">", m.start())])
                        if t:
                            found.add((t.group(1), name))
                    elif tag in VALUE_TAGS and not name.startswith("android:"):
                        found.add((VALUE_TAGS[tag], name))
    return found


def write_app_res(build, lib_res):
    app = os.path.join(build, "appres", "res")
    shutil.rmtree(os.path.dirname(app), ignore_errors=True)
    src = os.path.join(ROOT, "src/main/res")
    if os.path.isdir(src):
        shutil.copytree(src, app)
    os.makedirs(os.path.join(app, "values"), exist_ok=True)
    r = read_r_java()
    styles = {}
    for folder in os.listdir(app):
        if folder.startswith("values"):
            for f in os.listdir(os.path.join(app, folder)):
                for m in re.finditer(r'<style name="([^"]+)"', open(os.path.join(app, folder, f), encoding="utf-8").read()):
                    styles[m.group(1).replace(".", "_")] = m.group(1)
    ids = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    ids += ['    <item type="id" name="%s"/>' % n for n, _ in r.get("id", [])]
    open(os.path.join(app, "values", "zz_r_ids.xml"), "w").write("\n".join(ids + ["</resources>", ""]))
    defined = defined_names([app] + lib_res)
    public, missing = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"], []
    for kind, entries in r.items():
        if kind == "styleable":
            continue
        for name, rid in entries:
            res_name = styles.get(name, name) if kind == "style" else name
            if (kind, res_name) not in defined:
                missing.append("%s/%s" % (kind, res_name))
                continue
            t = (rid >> 16) & 0xff
            t = {ATTR: 0x01, ANIM: 0x03}.get(t, t)
            public.append('    <public type="%s" name="%s" id="0x%08x"/>' % (kind, res_name, (rid & 0xff00ffff) | (t << 16)))
    open(os.path.join(app, "values", "public.xml"), "w").write("\n".join(public + ["</resources>", ""]))
    if missing:
        print("android_build: %d R.java names have no resource yet: %s" % (len(missing), " ".join(missing)))
    return app


# ---- swapping the attr and anim type ids in the compiled APK ----

def swap_id(rid):
    if rid >> 24 == 0x7f and (rid >> 16) & 0xff in (1, 3):
        return rid ^ (0x02 << 16)
    return rid


def swap_value(buf, off):
    """Res_value at off: size(2) res0(1) dataType(1) data(4)."""
    if buf[off + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into("<I", buf, off + 4, swap_id(struct.unpack_from("<I", buf, off + 4)[0]))


def swap_arsc(data):
    buf = bytearray(data)
    _, header_size, size, _ = struct.unpack_from("<HHII", buf, 0)
    pos = header_size
    while pos < size:
        ctype, chead, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200:
            buf[pos:pos + csize] = swap_package(bytearray(buf[pos:pos + csize]))
        pos += csize
    return bytes(buf)


def swap_package(pkg):
    header_size = struct.unpack_from("<H", pkg, 2)[0]
    pkg_id = struct.unpack_from("<I", pkg, 8)[0]
    type_strings = struct.unpack_from("<I", pkg, 8 + 4 + 256)[0]
    if pkg_id != 0x7f:
        return pkg
    # type names: swap the offsets of strings 0 and 2 (names of types 1 and 3)
    sp = type_strings
    str_start = 8 + 20  # string pool header: chunk(8) + count, styleCount, flags, stringsStart, stylesStart
    o1, o3 = struct.unpack_from("<I", pkg, sp + str_start)[0], struct.unpack_from("<I", pkg, sp + str_start + 8)[0]
    struct.pack_into("<I", pkg, sp + str_start, o3)
    struct.pack_into("<I", pkg, sp + str_start + 8, o1)
    pos, chunks, head = header_size, [], None
    while pos < len(pkg):
        ctype, chead, csize = struct.unpack_from("<HHI", pkg, pos)
        chunk = bytearray(pkg[pos:pos + csize])
        if ctype in (0x0201, 0x0202):
            chunk[8] = {1: 3, 3: 1}.get(chunk[8], chunk[8])
            if ctype == 0x0201:
                swap_type_chunk(chunk, chead)
        chunks.append((ctype, chunk))
        pos += csize
    pools = [c for t, c in chunks if t == 0x0001]
    types = sorted([(c[8], 0 if t == 0x0202 else 1, i, c) for i, (t, c) in enumerate(chunks) if t in (0x0201, 0x0202)])
    rest = [c for t, c in chunks if t not in (0x0001, 0x0201, 0x0202)]
    body = b"".join(bytes(c) for c in pools + [x[3] for x in types] + rest)
    return pkg[:header_size] + body


def swap_type_chunk(chunk, chead):
    count, entries_start = struct.unpack_from("<II", chunk, 12)
    for i in range(count):
        off = struct.unpack_from("<I", chunk, chead + 4 * i)[0]
        if off == 0xffffffff:
            continue
        e = entries_start + off
        esize, flags = struct.unpack_from("<HH", chunk, e)
        if flags & 0x0001:
            parent, n = struct.unpack_from("<II", chunk, e + 8)
            struct.pack_into("<I", chunk, e + 8, swap_id(parent))
            m = e + esize
            for _ in range(n):
                struct.pack_into("<I", chunk, m, swap_id(struct.unpack_from("<I", chunk, m)[0]))
                swap_value(chunk, m + 4)
                m += 12
        else:
            swap_value(chunk, e + esize)


def swap_xml(data):
    buf = bytearray(data)
    if len(buf) < 8 or struct.unpack_from("<H", buf, 0)[0] != 0x0003:
        return data
    pos = struct.unpack_from("<H", buf, 2)[0]
    while pos < len(buf):
        ctype, chead, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0180:
            for p in range(pos + chead, pos + csize, 4):
                struct.pack_into("<I", buf, p, swap_id(struct.unpack_from("<I", buf, p)[0]))
        elif ctype == 0x0102:
            ext = pos + chead
            start, asize, acount = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(acount):
                swap_value(buf, ext + start + i * asize + 12)
        elif ctype == 0x0104:
            swap_value(buf, pos + chead + 4)
        pos += csize
    return bytes(buf)


def swap_apk(path):
    tmp = path + ".tmp"
    with zipfile.ZipFile(path) as src, zipfile.ZipFile(tmp, "w") as dst:
        for info in src.infolist():
            data = src.read(info.filename)
            if info.filename == "resources.arsc":
                data = swap_arsc(data)
            elif info.filename.endswith(".xml"):
                data = swap_xml(data)
            dst.writestr(info, data)
    os.replace(tmp, path)


def swap_r_text(text):
    def sub(m):
        return "0x%08x" % swap_id(int(m.group(0), 16))
    return re.sub(r"0x7f0[13][0-9a-fA-F]{4}", sub, text)


def compile_resources(build, lib_res, packages):
    app = write_app_res(build, lib_res)
    gen = os.path.join(build, "aapt-r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(build, "resources.ap_")
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-crunch",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK, "-S", app]
    for res in lib_res:
        cmd += ["-S", res]
    cmd += ["-F", apk, "-m", "-J", gen, "--custom-package", SIDE]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("android_build: aapt failed")
    swap_apk(apk)
    side = open(os.path.join(gen, SIDE, "R.java"), encoding="utf-8").read()
    side = swap_r_text(side).replace("public static final class", "public static class")
    out = os.path.join(build, "generated-sources", "aapt")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(os.path.join(out, SIDE))
    open(os.path.join(out, SIDE, "R.java"), "w").write(side)
    kinds = re.findall(r"public static class (\w+) \{", side)
    for pkg in sorted(set(packages) - {APP_PACKAGE}):
        d = os.path.join(out, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        body = "".join("    public static class %s extends %s.R.%s {}\n" % (k, SIDE, k) for k in kinds)
        open(os.path.join(d, "R.java"), "w").write("package %s;\n\npublic final class R {\n%s}\n" % (pkg, body))


def lay_sources(build, excludes):
    out = os.path.join(build, "src-main")
    shutil.rmtree(out, ignore_errors=True)
    roots = [(os.path.join(ROOT, "src/main/java"), excludes)]
    stubs = os.path.join(ROOT, "stubs")
    if os.path.isdir(stubs):
        roots += [(os.path.join(stubs, d), []) for d in sorted(os.listdir(stubs))
                  if d != "server" and os.path.isdir(os.path.join(stubs, d))]
    for root, skip in roots:
        for dirpath, _, files in os.walk(root):
            for f in files:
                src = os.path.join(dirpath, f)
                rel = os.path.relpath(src, root)
                if not f.endswith((".java", ".kt")) or any(fnmatch.fnmatch(rel, p) for p in skip):
                    continue
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                if os.path.lexists(dst):
                    sys.exit("android_build: %s stands twice (%s)" % (rel, src))
                os.symlink(src, dst)


def main():
    build = os.path.abspath(sys.argv[1])
    excludes = sys.argv[2].split() if len(sys.argv) > 2 else []
    aars = unpack_aars(build)
    lib_res, packages = extract_lib_res(build, aars)
    stubs = os.path.join(ROOT, "stubs")
    for d in sorted(os.listdir(stubs)) if os.path.isdir(stubs) else []:
        manifest = os.path.join(stubs, d, "AndroidManifest.xml")
        if os.path.isfile(manifest):
            lib_res.append(os.path.join(stubs, d, "res"))
            packages.append(re.search(r'package="([^"]+)"', open(manifest).read()).group(1))
    compile_resources(build, lib_res, packages)
    lay_sources(build, excludes)


if __name__ == "__main__":
    main()
