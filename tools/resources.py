#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): makes the AAR libraries usable on the JVM and compiles resources.

- Unpacks each AAR listed in target/aar-main.txt / aar-test.txt (written by maven-dependency-plugin) and puts its
  classes.jar content into target/classes (test-only AARs into target/test-classes).
- Runs Debian's aapt v1 over src/main/res and the AARs' res/: R.java for the app and each library package goes to
  target/generated-sources/r, the compiled resources to target/recorder.ap_ (read by Robolectric).
- aapt v1 has no navigation resource type: graphs live in res/xml, and an R.navigation class with their ids is added.
- Writes com/android/tools/test_config.properties, which tells Robolectric where the manifest and resources are.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.lornenex.recorder"
# androidx/cardview/R.java is in the tree with fixed ids (res/values/public.xml keeps them).
SKIP_PACKAGES = {"androidx.cardview"}


def aar_list(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p.endswith(".aar")]


def unpack(aar, classes_dir):
    out = os.path.join(TARGET, "aar", os.path.basename(aar)[:-4])
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes_dir, [n for n in z.namelist() if not n.startswith("META-INF/")])
        patch_res(os.path.join(out, "res"))
    return out


def patch_res(res):
    """Three edits that let aapt v1 read newer library XML."""
    for folder, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(folder, f)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
            new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', new)
            if "/layout" in folder:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def package_of(folder):
    manifest = open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', manifest).group(1)


def add_navigation_class(r_java):
    text = open(r_java, encoding="utf-8").read()
    xml = re.search(r"public static final class xml \{(.*?)\n    \}", text, re.S)
    entries = re.findall(r"public static final int (nav_\w+)=(0x[0-9a-f]+);", xml.group(1)) if xml else []
    body = "".join("        public static final int %s=%s;\n" % e for e in entries)
    cls = "    public static final class navigation {\n" + body + "    }\n"
    text = text[:text.rindex("}")] + cls + "}\n"
    open(r_java, "w", encoding="utf-8").write(text)


def main():
    if not os.path.exists("/usr/bin/aapt") or not os.path.exists(FRAMEWORK):
        sys.exit("aapt missing: apt-get install -y aapt android-framework-res")
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    main_aars = aar_list("aar-main.txt")
    res_dirs, packages = [], []
    for aar in main_aars:
        folder = unpack(aar, classes)
        res = os.path.join(folder, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        r_txt = os.path.join(folder, "R.txt")
        pkg = package_of(folder)
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0 and pkg not in SKIP_PACKAGES and pkg not in packages:
            packages.append(pkg)
    for aar in aar_list("aar-test.txt"):
        if aar not in main_aars:
            unpack(aar, test_classes)

    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "recorder.ap_")
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-S", os.path.join(ROOT, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    cmd += ["-I", FRAMEWORK, "--extra-packages", ":".join(packages), "-J", gen, "-F", apk]
    subprocess.run(cmd, check=True)
    add_navigation_class(os.path.join(gen, *PACKAGE.split("."), "R.java"))

    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n" % (manifest, apk, PACKAGE))


if __name__ == "__main__":
    main()
