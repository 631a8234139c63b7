#!/usr/bin/env python3
"""Writes an R.java for each unpacked AAR from its R.txt (whose values are all 0x0).

aapt v1 cannot link the AndroidX resources, so their R classes are made here: every symbol gets a
unique id (one table for all AARs, in package 0x7e so none meets the app's own 0x7f ids), the
android_ entries of a styleable take the framework's attr ids, and each styleable array is sorted
with its index constants numbered in that order.
Usage: aar_r.py AAR_DIR OUT_DIR FRAMEWORK_RES_APK
"""
import os, re, subprocess, sys

aar_dir, out_dir, framework = sys.argv[1:4]

framework_attrs = {}
dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
for m in re.finditer(r"spec resource (0x[0-9a-f]+) android:attr/(\w+)", dump):
    framework_attrs[m.group(2)] = int(m.group(1), 16)

ids, type_index, next_entry = {}, {}, {}
def id_of(rtype, name):
    key = (rtype, name)
    if key not in ids:
        t = type_index.setdefault(rtype, len(type_index) + 1)
        n = next_entry.get(rtype, 0)
        next_entry[rtype] = n + 1
        ids[key] = 0x7e000000 | (t << 16) | n
    return ids[key]

def parse(path):
    """Returns [(type, name, value-or-None)] and {styleable: [attr names]} in file order."""
    plain, styleables, current = [], {}, None
    for line in open(path):
        parts = line.split()
        if len(parts) < 3:
            continue
        if parts[0] == "int[]":
            current = parts[2]
            styleables[current] = []
        elif parts[1] == "styleable":
            styleables[current].append(parts[2][len(current) + 1:])
        else:
            plain.append((parts[1], parts[2]))
    return plain, styleables

def attr_id(name):
    if name.startswith("android_"):
        return framework_attrs.get(name[len("android_"):], 0x01010000)
    return id_of("attr", name)

packages = {}
for aar in sorted(os.listdir(aar_dir)):
    rtxt = os.path.join(aar_dir, aar, "R.txt")
    manifest = os.path.join(aar_dir, aar, "AndroidManifest.xml")
    if aar == "lottie" or not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0 or not os.path.exists(manifest):
        continue
    package = re.search(r'package="([\w.]+)"', open(manifest).read()).group(1)
    plain, styleables = parse(rtxt)
    merged = packages.setdefault(package, ({}, {}))
    for rtype, name in plain:
        merged[0].setdefault(rtype, {})[name] = id_of(rtype, name)
    merged[1].update(styleables)

for package, (plain, styleables) in packages.items():
    lines = [f"package {package};", "", "public final class R {", "  private R() {}"]
    for rtype in sorted(plain):
        lines.append(f"  public static final class {rtype} {{")
        lines += [f"    public static final int {n} = 0x{v:08x};" for n, v in sorted(plain[rtype].items())]
        lines.append("  }")
    if styleables:
        lines.append("  public static final class styleable {")
        for name, attrs in sorted(styleables.items()):
            ordered = sorted(attrs, key=attr_id)
            lines.append(f"    public static final int[] {name} = {{ {', '.join('0x%08x' % attr_id(a) for a in ordered)} }};")
            lines += [f"    public static final int {name}_{a} = {i};" for i, a in enumerate(ordered)]
        lines.append("  }")
    lines.append("}")
    target = os.path.join(out_dir, *package.split("."))
    os.makedirs(target, exist_ok=True)
    with open(os.path.join(target, "R.java"), "w") as f:
        f.write("\n".join(lines) + "\n")
