#!/usr/bin/env python3
"""Build step (Maven generate-sources): puts the AARs' classes on the class paths, links the app's
and the libraries' resources with Debian's aapt into target/resources.ap_, and writes R for the app
and for every library package, plus the app's BuildConfig.
Usage: python3 build/android_resources.py <app package>"""
import os, re, shutil, subprocess, sys, zipfile

APP = sys.argv[1]
TARGET = "target"
AARS = os.path.join(TARGET, "aars")
UNPACKED = os.path.join(TARGET, "aar-unpacked")
R_DIR = os.path.join(TARGET, "generated-sources", "r")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def extract_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith("/") or n.startswith("META-INF/"):
                continue
            path = os.path.join(dest, n)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(z.read(n))


def patch_res(res):
    """Rewrites the aapt2-only forms that aapt v1 rejects."""
    for root, _, names in os.walk(res):
        for n in names:
            if not n.endswith(".xml"):
                continue
            p = os.path.join(root, n)
            text = open(p, encoding="utf-8").read()
            if os.path.basename(root).startswith("values"):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
            else:
                new = re.sub(r'"@id/', '"@+id/', text)
            if new != text:
                open(p, "w", encoding="utf-8").write(new)


def unpack():
    libs = []
    for scope in sorted(os.listdir(AARS)) if os.path.isdir(AARS) else []:
        classes = os.path.join(TARGET, "test-classes" if scope == "test" else "classes")
        for aar in sorted(os.listdir(os.path.join(AARS, scope))):
            if not aar.endswith(".aar"):
                continue
            out = os.path.join(UNPACKED, aar[:-4])
            fresh = not os.path.isdir(out)
            if fresh:
                with zipfile.ZipFile(os.path.join(AARS, scope, aar)) as z:
                    z.extractall(out)
                libs_dir = os.path.join(out, "libs")
                jars = [os.path.join("libs", j) for j in sorted(os.listdir(libs_dir))] if os.path.isdir(libs_dir) else []
                for jar in ["classes.jar"] + jars:
                    if os.path.isfile(os.path.join(out, jar)):
                        extract_jar(os.path.join(out, jar), classes)
            if scope == "test":
                continue
            manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res = os.path.join(out, "res")
            if os.path.isdir(res) and os.listdir(res):
                if fresh:
                    patch_res(res)
            else:
                res = None
            rtxt = os.path.join(out, "R.txt")
            libs.append((package, res, rtxt if os.path.isfile(rtxt) else None))
    return libs


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, names, final, path):
    classes = {}
    for (cls, name) in names:
        if (cls, name) in final:
            classes.setdefault(cls, []).append((name, final[(cls, name)]))
    lines = ["package %s;" % package, "", "public final class R {"]
    for cls in sorted(classes):
        lines.append("    public static final class %s {" % cls)
        for name, (kind, value) in sorted(classes[cls]):
            lines.append("        public static %s %s = %s;" % (kind, name, value))
        lines.append("    }")
    lines.append("}")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w", encoding="utf-8").write("\n".join(lines) + "\n")


def main():
    libs = unpack()
    staging = R_DIR + ".new"
    shutil.rmtree(staging, ignore_errors=True)
    os.makedirs(staging)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml",
           "-S", "src/main/res"]
    for _, res, _ in libs:
        if res:
            cmd += ["-S", res]
    cmd += ["-A", "src/main/assets", "-I", FRAMEWORK, "-J", staging, "--output-text-symbols", TARGET,
            "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(cmd, check=True)
    final = read_symbols(os.path.join(TARGET, "R.txt"))
    done = {APP}
    for package, _, rtxt in libs:
        if rtxt and package not in done:
            done.add(package)
            write_r(package, read_symbols(rtxt).keys(), final,
                    os.path.join(staging, *package.split("."), "R.java"))
    build_config = os.path.join(staging, *APP.split("."), "BuildConfig.java")
    open(build_config, "w", encoding="utf-8").write(
        "package %s;\n\npublic final class BuildConfig {\n"
        "    public static final String APPLICATION_ID = \"%s\";\n}\n" % (APP, APP))
    shutil.rmtree(R_DIR, ignore_errors=True)
    os.rename(staging, R_DIR)


main()
