#!/usr/bin/env python3
"""Copies each AAR's res/ into OUT/<aar>/res in the form Debian's aapt (v1) reads, and writes
OUT/packages.txt (the Java package of each AAR that has resources).

aapt v1 does not know what aapt2 writes into the AARs' values: <id name=.../>, <macro>, <font> as a
value, a format on an android: attr in a declare-styleable, repeated attrs in one styleable, and the
framework attrs newer than its framework-res (android:lStar). Those are rewritten; the android:
attrs dropped from a styleable are listed in OUT/dropped-attrs.txt (styleable attr id) so that the
R classes can get them back (build/res/rfix.py).
Usage: aarres.py AAR_DIR OUT_DIR FRAMEWORK_ATTRS_FILE
"""
import os, re, sys, zipfile

aar_dir, out, fw_file = sys.argv[1:4]
known = set(open(fw_file).read().split())
NEW_ATTRS = {'lStar': 16844359}  # android.R.attr ids of framework attrs later than the -I framework
os.makedirs(out, exist_ok=True)
macros, files, pkgs, dropped = {}, [], [], []

for aar in sorted(os.listdir(aar_dir)):
    if not aar.endswith('.aar'):
        continue
    name = aar[:-4]
    with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
        entries = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')]
        if not entries:
            continue
        m = re.search(rb'package="([\w.]+)"', z.read('AndroidManifest.xml'))
        pkgs.append(m.group(1).decode())
        for e in entries:
            v = re.search(r'-v(\d+)/', e)
            if v and int(v.group(1)) > 29:
                continue  # qualifiers past the -I framework (API 29) name its later resources
            data = z.read(e)
            # a style of a library that is not in the build
            data = re.sub(rb'\s+style="@style/Widget\.MaterialProgressBar[\w.]*"', b'', data)
            path = os.path.join(out, name, e)
            if e.endswith('.xml'):
                text = data.decode('utf-8')
                if '/values' in e:
                    for mm in re.finditer(r'<macro\s+name="(\w+)"\s*>(.*?)</macro>', text, re.S):
                        macros[mm.group(1)] = mm.group(2).strip()
                files.append((path, text))
            else:
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, 'wb') as f:
                    f.write(data)

def unmacro(v):
    for _ in range(5):
        v2 = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), v)
        if v2 == v:
            break
        v = v2
    return v

def fix_styleable(m):
    head, body, tail = m.group(1), m.group(2), m.group(3)
    sname = re.search(r'name="([\w.]+)"', head).group(1)
    seen, outl = set(), []
    for part in re.split(r'(<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>)', body, flags=re.S):
        am = re.match(r'<attr\b[^>]*\bname="([\w:]+)"', part)
        if am:
            an = am.group(1)
            if an in seen:
                continue
            seen.add(an)
            if an.startswith('android:'):
                a = an[8:]
                if a not in known:
                    if a in NEW_ATTRS:
                        dropped.append('%s %s %d' % (sname, a, NEW_ATTRS[a]))
                    continue
                part = '<attr name="%s"/>' % an
        outl.append(part)
    return head + ''.join(outl) + tail

for path, text in files:
    if '/values' in path:
        text = re.sub(r'<macro\s+name="\w+"\s*>.*?</macro>', '', text, flags=re.S)
        text = re.sub(r'<id\s+name="([\w.]+)"\s*(?:/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen\s+name="([\w.]+)"\s*>\s*([\d.]+%)\s*</dimen>',
                      r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
        text = re.sub(r'<font\s+name="([\w.]+)"\s*>(.*?)</font>', r'<item type="font" name="\1">\2</item>', text)
        text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', fix_styleable, text, flags=re.S)
        text = re.sub(r'\s*<item\s+name="android:(\w+)"[^>]*>[^<]*</item>',
                      lambda m: m.group(0) if m.group(1) in known else '', text)
    else:
        text = text.replace('"@id/', '"@+id/')  # aapt v1 wants the first use of an id to create it
    text = unmacro(text)
    text = re.sub(r'\s+android:(lStar)="[^"]*"', '', text)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(text)

with open(os.path.join(out, 'packages.txt'), 'w') as f:
    f.write('\n'.join(sorted(set(pkgs))) + '\n')
with open(os.path.join(out, 'dropped-attrs.txt'), 'w') as f:
    f.write('\n'.join(dropped) + '\n')
