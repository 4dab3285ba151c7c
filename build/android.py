#!/usr/bin/env python3
"""Android build step for Maven (generate-sources).

Usage: android.py BASEDIR TARGET FRAMEWORK_RES_APK
- unpacks each AAR under TARGET/aars: its classes (classes.jar, libs/*.jar) into TARGET/classes;
- copies its res/ to TARGET/aar-res, rewritten so that Debian's aapt (v1) reads it;
- runs aapt over src/main/res and the libraries' res: R.java for the app and each library into
  TARGET/generated-sources/r, and the resource apk TARGET/resources.ap_ that Robolectric loads;
- writes com/android/tools/test_config.properties (Robolectric's pointer to the apk and manifest);
- copies src/main/java and stubs/ to TARGET/joined-src.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, target, framework = sys.argv[1], sys.argv[2], sys.argv[3]
classes = os.path.join(target, "classes")
aar_dir = os.path.join(target, "aar")
res_dir = os.path.join(target, "aar-res")
r_dir = os.path.join(target, "generated-sources", "r")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
apk = os.path.join(target, "resources.ap_")


def stamp_ok(path, sources):
    return os.path.exists(path) and all(os.path.getmtime(s) <= os.path.getmtime(path) for s in sources)


# 1. AARs: classes and res
packages, lib_res = [], []
os.makedirs(classes, exist_ok=True)
for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(aar_dir, name)
    if not stamp_ok(os.path.join(out, ".done"), [aar]):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.endswith(".class") and not entry.startswith("META-INF/") or entry.endswith(".kotlin_module"):
                            z.extract(entry, classes)
        open(os.path.join(out, ".done"), "w").close()
    text = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
    packages.append(re.search(r'package="([^"]+)"', text).group(1))
    if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
        lib_res.append(name)

# 2. res rewritten for aapt v1
macros = {}
for name in lib_res:
    for f in glob.glob(os.path.join(aar_dir, name, "res", "values*", "*.xml")):
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding="utf-8").read(), re.S):
            macros[m.group(1)] = m.group(2).strip()


def inline_macros(t):
    for _ in range(5):
        t2 = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], t)
        if t2 == t:
            break
        t = t2
    return t


def dedupe(m):
    seen, lines = set(), []
    for line in m.group(0).split("\n"):
        a = re.search(r'<attr name="([^"]+)"\s*/>', line)
        if a:
            if a.group(1) in seen:
                continue
            seen.add(a.group(1))
        lines.append(line)
    return "\n".join(lines)


shutil.rmtree(res_dir, ignore_errors=True)
for name in lib_res:
    src = os.path.join(aar_dir, name, "res")
    for f in glob.glob(os.path.join(src, "**", "*"), recursive=True):
        if not os.path.isfile(f) or re.search(r"-v(3[0-9])\b", os.path.dirname(f)):
            continue
        out = os.path.join(res_dir, name, os.path.relpath(f, src))
        os.makedirs(os.path.dirname(out), exist_ok=True)
        if not f.endswith(".xml"):
            shutil.copy(f, out)
            continue
        t = open(f, encoding="utf-8").read()
        t = re.sub(r'<macro name="[^"]+">.*?</macro>', "", t, flags=re.S)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
        t = inline_macros(t)
        if "/layout" in out:
            t = t.replace('"@id/', '"@+id/')
        t = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, t, flags=re.S)
        t = re.sub(r'<attr format="[^"]+" name="(android:[^"]+)"', r'<attr name="\1"', t)
        t = re.sub(r'<attr name="(android:[^"]+)" format="[^"]+"', r'<attr name="\1"', t)
        if name.startswith("core-1"):
            t = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", t)
            t = re.sub(r'\s*android:lStar="[^"]*"', "", t)
        open(out, "w", encoding="utf-8").write(t)

# 3. aapt
shutil.rmtree(r_dir, ignore_errors=True)
os.makedirs(r_dir, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "-J", r_dir, "-M", manifest, "-I", framework, "-F", apk,
       "--auto-add-overlay", "--no-version-vectors", "-S", os.path.join(base, "src", "main", "res")]
for name in lib_res:
    cmd += ["-S", os.path.join(res_dir, name, "res") if os.path.isdir(os.path.join(res_dir, name, "res")) else os.path.join(res_dir, name)]
extra = sorted(set(p for p in packages if p != "tj.teztar.deliver"))
if extra:
    cmd += ["--extra-packages", ":".join(extra)]
subprocess.run(cmd, check=True)
for r in glob.glob(os.path.join(r_dir, "**", "R.java"), recursive=True):
    t = open(r, encoding="utf-8").read()
    m = re.search(r"public static final int ColorStateListItem_lStar\s*=\s*(\w+);", t)
    if m and "ColorStateListItem_android_lStar" not in t:
        t = t.replace(m.group(0), m.group(0) + "\n        public static final int ColorStateListItem_android_lStar=%s;" % m.group(1))
        open(r, "w", encoding="utf-8").write(t)

# 4. Robolectric's pointer to the resources
config = os.path.join(classes, "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=tj.teztar.deliver\n" % (manifest, apk))

# 5. the joined sources
joined = os.path.join(target, "joined-src")
shutil.rmtree(joined, ignore_errors=True)
os.makedirs(joined)

for root in [os.path.join(base, "src", "main", "java"), os.path.join(base, "stubs")]:
    for f in glob.glob(os.path.join(root, "**", "*"), recursive=True):
        rel = os.path.relpath(f, root)
        if os.path.isfile(f) and f.endswith((".java", ".kt")):
            out = os.path.join(joined, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            shutil.copy(f, out)
