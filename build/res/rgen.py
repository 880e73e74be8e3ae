#!/usr/bin/env python3
"""Writes the R classes from aapt's R.txt.

- each package in APP_PACKAGES gets every symbol, as constants (the app's own R classes);
- each library package gets the symbols of its AAR's R.txt, not final (as a library's R is),
  with the ids of the app's resource package.
The styleable attrs that aarres.py took out for aapt (dropped-attrs.txt: framework attrs newer than
aapt's framework) are put back into their arrays, in id order, with their index fields.
Usage: rgen.py R.txt APP_PACKAGES_FILE AAR_DIR DROPPED_FILE OUT_DIR
"""
import collections, os, re, sys, zipfile

rtxt, app_pk_file, aar_dir, dropped_file, out = sys.argv[1:6]
syms = collections.OrderedDict()  # (type, name) -> value text
styleable = collections.OrderedDict()  # name -> [ids]
for line in open(rtxt):
    p = line.split(None, 3)
    if len(p) < 4:
        continue
    kind, t, name, val = p
    if t == 'styleable' and kind == 'int[]':
        styleable[name] = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', val)]
    elif t != 'styleable':
        syms[(t, name)] = val.strip()

# styleable index fields: name_attr -> position; rebuild them from the arrays and the attr names
index = {}
for line in open(rtxt):
    p = line.split()
    if len(p) == 4 and p[0] == 'int' and p[1] == 'styleable':
        index[p[2]] = int(p[3])
attr_name = {}
for sname, ids in styleable.items():
    for f, i in index.items():
        if f.startswith(sname + '_') and i < len(ids):
            attr_name.setdefault((sname, i), f[len(sname) + 1:])
entries = {}  # styleable -> [(id, attr field suffix)]
for sname, ids in styleable.items():
    entries[sname] = [(v, attr_name.get((sname, i))) for i, v in enumerate(ids)]
if os.path.exists(dropped_file):
    for line in open(dropped_file):
        p = line.split()
        if len(p) == 3 and p[0] in entries:
            entries[p[0]].append((int(p[2]), 'android_' + p[1]))
            entries[p[0]].sort(key=lambda e: e[0])

def write(pkg, only, final):
    fin = 'final ' if final else ''
    types = collections.OrderedDict()
    for (t, n), v in syms.items():
        if only is None or (t, n) in only:
            types.setdefault(t, []).append('    public static %sint %s = %s;' % (fin, n, v))
    st = []
    for sname, es in entries.items():
        if only is not None and ('styleable', sname) not in only:
            continue
        st.append('    public static %sint[] %s = { %s };' % (fin, sname, ', '.join('0x%08x' % v for v, _ in es)))
        for i, (v, a) in enumerate(es):
            if a:
                st.append('    public static %sint %s_%s = %d;' % (fin, sname, a, i))
    if st:
        types['styleable'] = st
    body = ''.join('  public static final class %s {\n%s\n  }\n' % (t, '\n'.join(l)) for t, l in types.items())
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('/* Written by build/res/rgen.py from aapt\'s R.txt. */\npackage %s;\n\npublic final class R {\n%s}\n' % (pkg, body))

app = [l.strip() for l in open(app_pk_file) if l.strip() and not l.startswith('#')]
for pkg in app:
    write(pkg, None, True)
done = set(app)
for aar in sorted(os.listdir(aar_dir)):
    if not aar.endswith('.aar'):
        continue
    with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
        names = z.namelist()
        if 'R.txt' not in names:
            continue
        txt = z.read('R.txt').decode()
        if not txt.strip():
            continue
        pkg = re.search(r'package="([\w.]+)"', z.read('AndroidManifest.xml').decode()).group(1)
    if pkg in done:
        continue
    done.add(pkg)
    only = set()
    for line in txt.splitlines():
        p = line.split()
        if len(p) >= 3:
            only.add((p[1], p[2]))
    # a library symbol that the app's package does not hold keeps no field
    write(pkg, {k for k in only if k in syms or (k[0] == 'styleable' and k[1] in entries) or k[0] == 'styleable'}, False)
